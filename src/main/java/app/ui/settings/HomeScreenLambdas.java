/*
 * Holds twelve static content lambdas: six take their content from ComposableLambdas (the settings
 * icon, two chip labels and three field labels) and six from ButtonLabelContent (button labels).
 * Each one is a ComposableLambdaImpl built with false as its third argument. Reading any field
 * first initializes the class, which builds all twelve in declaration order.
 */
package app.ui.settings;

/**
 * Each field is built once when the class loads and shared by every caller. It pairs a fixed
 * integer with an entry from ComposableLambdas or ButtonLabelContent, so keep both arguments together when
 * moving a field.
 */
public abstract class HomeScreenLambdas {
   /**
    * The only icon entry here; every other field wraps a label.
    */
   public static final lambda.ComposableLambdaImpl settingsIcon = new lambda.ComposableLambdaImpl(808351533, ComposableLambdas.settingsIcon, false);
   public static final lambda.ComposableLambdaImpl manageBillingLabel = new lambda.ComposableLambdaImpl(-1775654548, ButtonLabelContent.MANAGE_BILLING, false);
   public static final lambda.ComposableLambdaImpl openWebsiteLabel = new lambda.ComposableLambdaImpl(989363587, ButtonLabelContent.OPEN_WEBSITE, false);
   /**
    * Both chip labels come from ComposableLambdas, not ButtonLabelContent, unlike the button
    * labels on either side of them.
    */
   public static final lambda.ComposableLambdaImpl signInChipLabel = new lambda.ComposableLambdaImpl(1287562631, ComposableLambdas.signInLabel, false);
   public static final lambda.ComposableLambdaImpl createAccountChipLabel = new lambda.ComposableLambdaImpl(1263732912, ComposableLambdas.createAccountLabel, false);
   public static final lambda.ComposableLambdaImpl continueWithGoogleLabel = new lambda.ComposableLambdaImpl(918238125, ButtonLabelContent.CONTINUE_WITH_GOOGLE, false);
   /**
    * The three field labels (email, password, invite code) also come from ComposableLambdas.
    */
   public static final lambda.ComposableLambdaImpl emailLabel = new lambda.ComposableLambdaImpl(-854385147, ComposableLambdas.homeEmailLabel, false);
   public static final lambda.ComposableLambdaImpl passwordLabel = new lambda.ComposableLambdaImpl(-347836498, ComposableLambdas.passwordFieldLabel, false);
   public static final lambda.ComposableLambdaImpl forgotPasswordLabel = new lambda.ComposableLambdaImpl(1887157347, ButtonLabelContent.FORGOT_PASSWORD, false);
   public static final lambda.ComposableLambdaImpl inviteCodeLabel = new lambda.ComposableLambdaImpl(429164659, ComposableLambdas.inviteCodeLabel, false);
   public static final lambda.ComposableLambdaImpl resendVerificationLabel = new lambda.ComposableLambdaImpl(-220440423, ButtonLabelContent.RESEND_VERIFICATION, false);
   /**
    * The last ButtonLabelContent entry. Any new field added after it is built last during class
    * initialization.
    */
   public static final lambda.ComposableLambdaImpl disconnectLabel = new lambda.ComposableLambdaImpl(-401705397, ButtonLabelContent.DISCONNECT, false);
}
