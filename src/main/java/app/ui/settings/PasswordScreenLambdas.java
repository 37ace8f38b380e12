package app.ui.settings;

/**
 * Each field is built once when the class loads and shared by every caller. It pairs a fixed
 * integer with an entry from ComposableLambdas or ButtonLabelContent, so keep both arguments together when
 * moving a field.
 */
public abstract class PasswordScreenLambdas {
   public static final N.a_2 passwordFieldLambda = new N.a_2(808351533, ComposableLambdas.settingsIcon, false);
   public static final N.a_2 passwordLabelLambda = new N.a_2(-1775654548, ButtonLabelContent.MANAGE_BILLING, false);
   public static final N.a_2 passwordHintLambda = new N.a_2(989363587, ButtonLabelContent.OPEN_WEBSITE, false);
   public static final N.a_2 passwordErrorLambda = new N.a_2(1287562631, ComposableLambdas.signInLabel, false);
   public static final N.a_2 passwordSubmitLambda = new N.a_2(1263732912, ComposableLambdas.createAccountLabel, false);
   public static final N.a_2 passwordCancelLambda = new N.a_2(918238125, ButtonLabelContent.CONTINUE_WITH_GOOGLE, false);
   public static final N.a_2 passwordVisibilityLambda = new N.a_2(-854385147, ComposableLambdas.emailFieldLabel, false);
   public static final N.a_2 passwordStrengthLambda = new N.a_2(-347836498, ComposableLambdas.passwordFieldLabel, false);
   public static final N.a_2 passwordDialogLambda = new N.a_2(1887157347, ButtonLabelContent.FORGOT_PASSWORD, false);
   public static final N.a_2 passwordTitleLambda = new N.a_2(429164659, ComposableLambdas.inviteCodeLabel, false);
   public static final N.a_2 passwordRouteLambda = new N.a_2(-220440423, ButtonLabelContent.RESEND_VERIFICATION, false);
   public static final N.a_2 passwordToggleLambda = new N.a_2(-401705397, ButtonLabelContent.DISCONNECT, false);
}
