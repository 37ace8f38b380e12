/*
 * Holds five ComposableLambdaImpl constants for the invite-and-earn screen. Each one wraps a
 * ComposableLambdas or ButtonLabelContent entry with its own fixed integer and false. They cover
 * the back icon, the retry, copy-link and reset-link button labels, and the rules card.
 */
package app.ui.settings;

/**
 * Built once at class load; every caller shares these instances and their ComposableLambdas or
 * ButtonLabelContent entries.
 */
public abstract class InviteEarnScreenLambdas {
   public static final lambda.ComposableLambdaImpl backIcon = new lambda.ComposableLambdaImpl(-722669579, ComposableLambdas.inviteEarnBackIcon, false);
   public static final lambda.ComposableLambdaImpl retryLabel = new lambda.ComposableLambdaImpl(-1502716266, ButtonLabelContent.RETRY, false);
   public static final lambda.ComposableLambdaImpl copyInviteLinkLabel = new lambda.ComposableLambdaImpl(927034968, ButtonLabelContent.COPY_INVITE_LINK, false);
   public static final lambda.ComposableLambdaImpl resetInviteLinkLabel = new lambda.ComposableLambdaImpl(-484915946, ButtonLabelContent.RESET_INVITE_LINK, false);
   /**
    * Like backIcon, the rules card wraps a ComposableLambdas entry rather than a
    * ButtonLabelContent label.
    */
   public static final lambda.ComposableLambdaImpl rulesCard = new lambda.ComposableLambdaImpl(1406397823, ComposableLambdas.rulesSection, false);
}
