package app.ui.settings;

import lambda.ComposableLambdaImpl;

/**
 * The verify-e-mail screen's back icon and button label, created once.
 */
public abstract class VerifyEmailScreenLambdas {
    public static final ComposableLambdaImpl backIcon = new ComposableLambdaImpl(-381136014, ComposableLambdas.verifyEmailBackIcon, false);
    public static final ComposableLambdaImpl backToSignInLabel = new ComposableLambdaImpl(-1902252526, ButtonLabelContent.BACK_TO_SIGN_IN_DEFAULT, false);

}
