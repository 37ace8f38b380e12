package app.ui.settings;

import lambda.ComposableLambdaImpl;

/**
 * Label lambdas for the route and log level sections, created once.
 */
public abstract class RouteSingletons {
    public static final ComposableLambdaImpl routeLabel = new ComposableLambdaImpl(-381136014, ComposableLambdas.backDefaultButton, false);
    public static final ComposableLambdaImpl logLevelLabel = new ComposableLambdaImpl(-1902252526, ButtonLabelContent.BACK_TO_SIGN_IN_DEFAULT, false);

}
