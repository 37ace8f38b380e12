package app.ui.settings;

import lambda.ComposableLambdaImpl;
import app.ui.settings.ComposableLambdas;
import app.ui.settings.ButtonLabelContent;

/**
 * Label lambdas created once at class load and shared by every composition. Pick one by the
 * content it wraps, not its field name: primaryButtonLabel wraps INVITE_AND_EARN and
 * secondaryButtonLabel wraps SIGN_OUT.
 */
public abstract class ComposableSingletons2 {
    public static final ComposableLambdaImpl accountLabel = new ComposableLambdaImpl(-937728414, ComposableLambdas.backProfileButton, false);
    public static final ComposableLambdaImpl primaryButtonLabel = new ComposableLambdaImpl(-1897150736, ButtonLabelContent.INVITE_AND_EARN, false);
    public static final ComposableLambdaImpl secondaryButtonLabel = new ComposableLambdaImpl(1674022823, ButtonLabelContent.SIGN_OUT, false);
    public static final ComposableLambdaImpl routeChipLabel = new ComposableLambdaImpl(-1545838566, ComposableLambdas.autoLabel, false);
    public static final ComposableLambdaImpl logLevelChipLabel = new ComposableLambdaImpl(-1495074830, ComposableLambdas.countryProfileLabel, false);
    public static final ComposableLambdaImpl emailLabel = new ComposableLambdaImpl(847903595, ButtonLabelContent.RECONNECT_NOW, false);
    public static final ComposableLambdaImpl versionLabel = new ComposableLambdaImpl(1638469432, ButtonLabelContent.OPEN_VPN_SETTINGS, false);
    public static final ComposableLambdaImpl loadingLabel = new ComposableLambdaImpl(-1303797902, ButtonLabelContent.VIEW_LOGS, false);

}
