package app.ui.settings;

/**
 * scaffoldTitleLambda is the reset screen's back icon; the other two label the password fields.
 */
public abstract class ScaffoldLambdas {
   public static final N.a_2 scaffoldTitleLambda = new N.a_2(1986921828, ComposableLambdas.backAccountButton, false);
   public static final N.a_2 scaffoldBodyLambda = new N.a_2(-836899858, ComposableLambdas.newPasswordLabel, false);
   public static final N.a_2 scaffoldActionLambda = new N.a_2(1471451543, ComposableLambdas.confirmPasswordLabel, false);
}
