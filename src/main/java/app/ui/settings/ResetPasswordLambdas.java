package app.ui.settings;

/**
 * Built once at class load; every caller shares these instances and their ContentLambdas or
 * ActionLambdas entries.
 */
public abstract class ResetPasswordLambdas {
   public static final N.a_2 resetTitleLambda = new N.a_2(-722669579, ContentLambdas.backNavButton, false);
   public static final N.a_2 resetFieldLambda = new N.a_2(-1502716266, ActionLambdas.RESET_FIELD, false);
   public static final N.a_2 resetLabelLambda = new N.a_2(927034968, ActionLambdas.RETRY, false);
   public static final N.a_2 resetButtonLambda = new N.a_2(-484915946, ActionLambdas.RESET_INVITE_LINK, false);
   public static final N.a_2 resetErrorLambda = new N.a_2(1406397823, ContentLambdas.rulesSection, false);
}
