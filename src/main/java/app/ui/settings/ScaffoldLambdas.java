package app.ui.settings;

/**
 * scaffoldTitleLambda is the reset screen's back icon; the other two label the password fields.
 */
public abstract class ScaffoldLambdas {
   public static final lambda.ComposableLambdaImpl scaffoldTitleLambda = new lambda.ComposableLambdaImpl(1986921828, ComposableLambdas.backAccountButton, false);
   public static final lambda.ComposableLambdaImpl scaffoldBodyLambda = new lambda.ComposableLambdaImpl(-836899858, ComposableLambdas.newPasswordLabel, false);
   public static final lambda.ComposableLambdaImpl scaffoldActionLambda = new lambda.ComposableLambdaImpl(1471451543, ComposableLambdas.confirmPasswordLabel, false);
}
