package app.ui.settings;

/**
 * The reset-password screen's back icon and the labels of its two password fields.
 */
public abstract class ResetPasswordScreenLambdas {
   public static final lambda.ComposableLambdaImpl backIcon = new lambda.ComposableLambdaImpl(1986921828, ComposableLambdas.resetPasswordBackIcon, false);
   public static final lambda.ComposableLambdaImpl newPasswordLabel = new lambda.ComposableLambdaImpl(-836899858, ComposableLambdas.newPasswordLabel, false);
   public static final lambda.ComposableLambdaImpl confirmPasswordLabel = new lambda.ComposableLambdaImpl(1471451543, ComposableLambdas.confirmPasswordLabel, false);
}
