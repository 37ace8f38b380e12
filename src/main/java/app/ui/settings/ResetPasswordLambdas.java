package app.ui.settings;

/**
 * Built once at class load; every caller shares these instances and their ComposableLambdas or
 * ButtonLabelContent entries.
 */
public abstract class ResetPasswordLambdas {
   public static final N.a_2 resetTitleLambda = new N.a_2(-722669579, ComposableLambdas.backNavButton, false);
   public static final N.a_2 resetFieldLambda = new N.a_2(-1502716266, ButtonLabelContent.RETRY, false);
   public static final N.a_2 resetLabelLambda = new N.a_2(927034968, ButtonLabelContent.COPY_INVITE_LINK, false);
   public static final N.a_2 resetButtonLambda = new N.a_2(-484915946, ButtonLabelContent.RESET_INVITE_LINK, false);
   public static final N.a_2 resetErrorLambda = new N.a_2(1406397823, ComposableLambdas.rulesSection, false);
}
