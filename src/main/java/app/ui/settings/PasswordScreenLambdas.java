package app.ui.settings;

/**
 * Each field is built once when the class loads and shared by every caller. It pairs a fixed
 * integer with an entry from ContentLambdas or ActionLambdas, so keep both arguments together when
 * moving a field.
 */
public abstract class PasswordScreenLambdas {
   public static final N.a_2 passwordFieldLambda = new N.a_2(808351533, ContentLambdas.settingsIcon, false);
   public static final N.a_2 passwordLabelLambda = new N.a_2(-1775654548, ActionLambdas.MANAGE_BILLING, false);
   public static final N.a_2 passwordHintLambda = new N.a_2(989363587, ActionLambdas.OPEN_WEBSITE, false);
   public static final N.a_2 passwordErrorLambda = new N.a_2(1287562631, ContentLambdas.signInLabel, false);
   public static final N.a_2 passwordSubmitLambda = new N.a_2(1263732912, ContentLambdas.createAccountLabel, false);
   public static final N.a_2 passwordCancelLambda = new N.a_2(918238125, ActionLambdas.CONTINUE_WITH_GOOGLE, false);
   public static final N.a_2 passwordVisibilityLambda = new N.a_2(-854385147, ContentLambdas.emailFieldLabel, false);
   public static final N.a_2 passwordStrengthLambda = new N.a_2(-347836498, ContentLambdas.passwordFieldLabel, false);
   public static final N.a_2 passwordDialogLambda = new N.a_2(1887157347, ActionLambdas.FORGOT_PASSWORD, false);
   public static final N.a_2 passwordTitleLambda = new N.a_2(429164659, ContentLambdas.inviteCodeLabel, false);
   public static final N.a_2 passwordRouteLambda = new N.a_2(-220440423, ActionLambdas.RESEND_VERIFICATION, false);
   public static final N.a_2 passwordToggleLambda = new N.a_2(-401705397, ActionLambdas.DISCONNECT, false);
}
