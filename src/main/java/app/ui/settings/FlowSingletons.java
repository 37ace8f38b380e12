package app.ui.settings;

import lambda.ComposableLambdaImpl;

/**
 * Chip labels built once at class load and shared across compositions.
 */
public abstract class FlowSingletons {
    public static final ComposableLambdaImpl firstChipLabel = new ComposableLambdaImpl(-1448106034, ComposableLambdas.backCountryButton, false);
    public static final ComposableLambdaImpl secondChipLabel = new ComposableLambdaImpl(-1908409728, ButtonLabelContent.BACK_TO_SIGN_IN, false);

}
