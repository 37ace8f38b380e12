/*
 * Wraps eight entries as ComposableLambdaImpl constants, each with its own fixed integer and
 * false. Settings screen code can then pass ready-made back-icon and label content. The back icon,
 * the auto-locale chip label and the country-profile label come from ComposableLambdas. The other
 * five, from invite-and-earn through view logs, are ButtonLabelContent labels.
 */
package app.ui.settings;

import lambda.ComposableLambdaImpl;
import app.ui.settings.ComposableLambdas;
import app.ui.settings.ButtonLabelContent;

/**
 * The Settings screen's back icon and labels, created once at class load and shared by every
 * composition.
 */
public abstract class SettingsScreenLambdas {
    public static final ComposableLambdaImpl backIcon = new ComposableLambdaImpl(-937728414, ComposableLambdas.settingsBackIcon, false);
    public static final ComposableLambdaImpl inviteEarnLabel = new ComposableLambdaImpl(-1897150736, ButtonLabelContent.INVITE_AND_EARN, false);
    public static final ComposableLambdaImpl signOutLabel = new ComposableLambdaImpl(1674022823, ButtonLabelContent.SIGN_OUT, false);
    /**
     * This chip label and the next field draw on ComposableLambdas, not ButtonLabelContent.
     */
    public static final ComposableLambdaImpl autoLocaleChipLabel = new ComposableLambdaImpl(-1545838566, ComposableLambdas.autoLabel, false);
    public static final ComposableLambdaImpl countryProfileLabel = new ComposableLambdaImpl(-1495074830, ComposableLambdas.countryProfileLabel, false);
    public static final ComposableLambdaImpl reconnectNowLabel = new ComposableLambdaImpl(847903595, ButtonLabelContent.RECONNECT_NOW, false);
    public static final ComposableLambdaImpl openVpnSettingsLabel = new ComposableLambdaImpl(1638469432, ButtonLabelContent.OPEN_VPN_SETTINGS, false);
    public static final ComposableLambdaImpl viewLogsLabel = new ComposableLambdaImpl(-1303797902, ButtonLabelContent.VIEW_LOGS, false);

}
