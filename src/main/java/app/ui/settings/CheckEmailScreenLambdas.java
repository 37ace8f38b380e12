package app.ui.settings;

import lambda.ComposableLambdaImpl;

/**
 * The check-e-mail screen's back icon and button label, built once at class load and shared.
 */
public abstract class CheckEmailScreenLambdas {
    public static final ComposableLambdaImpl backIcon = new ComposableLambdaImpl(-1448106034, ComposableLambdas.checkEmailBackIcon, false);
    public static final ComposableLambdaImpl backToSignInLabel = new ComposableLambdaImpl(-1908409728, ButtonLabelContent.BACK_TO_SIGN_IN, false);

}
