/*
 * Two shared composable lambdas for the forgot-password screen, its back icon and its e-mail
 * label, each made once in the static block by wrapping a ComposableLambdas entry with its own
 * fixed key.
 */
package app.ui.settings;

import lambda.ComposableLambdaImpl;

public abstract class ForgotPasswordScreenLambdas {
    public static final ComposableLambdaImpl backIcon;
    public static final ComposableLambdaImpl emailLabel;

    static {
        ComposableLambdas backIconContent = ComposableLambdas.forgotPasswordBackIcon;
        backIcon = new ComposableLambdaImpl(-856028760, backIconContent, false);
        ComposableLambdas emailLabelContent = ComposableLambdas.forgotPasswordEmailLabel;
        emailLabel = new ComposableLambdaImpl(357724674, emailLabelContent, false);
    }
}
