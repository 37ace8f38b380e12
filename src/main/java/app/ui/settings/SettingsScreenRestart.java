/*
 * Captures the 32 arguments and four change-flag masks of one SettingsScreens.SettingsScreen call.
 * invoke replays them whenever it is called with a Composer. Each mask is passed through
 * RecomposeScopeImplKt.updateChangedFlags before forwarding. The boxed second argument of invoke
 * is never read, so a replay depends only on what the constructor captured.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.sollanex.app.data.LogLevel;
import dev.sollanex.app.data.UserProfile;
import dev.sollanex.app.vpn.RouteMode;
import dev.sollanex.app.vpn.VpnSystemStatus;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one SettingsScreens.SettingsScreen call. All fields are final, so each invoke
 * forwards the same values.
 */
public final class SettingsScreenRestart implements Function2 {
   public final boolean signedIn;
   public final String accountName;
   public final UserProfile profile;
   public final boolean profileLoading;
   public final String profileError;
   public final boolean billingBusy;
   public final Function0 onManageBilling;
   /**
    * Each toggle value sits directly before its Function1 callback, in SettingsScreen's order:
    * killSwitch with onKillSwitchChange, and rebootReconnect with onRebootReconnectChange.
    */
   public final boolean killSwitch;
   public final Function1 onKillSwitchChange;
   public final boolean rebootReconnect;
   public final Function1 onRebootReconnectChange;
   public final VpnSystemStatus vpnStatus;
   public final boolean otherVpnActive;
   public final Function0 onOpenVpnSettings;
   /**
    * routeMode, localePreference and logLevel likewise each precede the Function1 that receives
    * their changes.
    */
   public final RouteMode routeMode;
   public final Function1 onRouteModeChange;
   public final String localePreference;
   public final Function1 onLocaleChange;
   public final List profiles;
   public final String localeId;
   public final boolean reconnectNeeded;
   public final Function0 onReconnect;
   public final LogLevel logLevel;
   public final Function1 onLogLevelChange;
   public final boolean crashReports;
   /**
    * crashReportsAvailable sits between crashReports and onCrashReportsChange. Because both are
    * booleans, exchanging them still compiles but passes the wrong flag.
    */
   public final boolean crashReportsAvailable;
   public final Function1 onCrashReportsChange;
   public final Function0 onViewLogs;
   public final Function0 onInviteEarn;
   public final Function0 onSignOut;
   public final Function0 onBack;
   public final ui.Modifier modifier;
   /**
    * changed to changed4 are the caller's four flag masks. They are kept unmodified, so each
    * invoke starts from the same masks.
    */
   public final int changed;
   public final int changed2;
   public final int changed3;
   public final int changed4;

   /**
    * Only assigns fields, with no checks and no copies. Null strings and the caller's List
    * reference therefore reach SettingsScreen exactly as given.
    */
   public SettingsScreenRestart(boolean signedIn, String accountName, UserProfile profile, boolean profileLoading, String profileError, boolean billingBusy, Function0 onManageBilling, boolean killSwitch, Function1 onKillSwitchChange, boolean rebootReconnect, Function1 onRebootReconnectChange, VpnSystemStatus vpnStatus, boolean otherVpnActive, Function0 onOpenVpnSettings, RouteMode routeMode, Function1 onRouteModeChange, String localePreference, Function1 onLocaleChange, List profiles, String localeId, boolean reconnectNeeded, Function0 onReconnect, LogLevel logLevel, Function1 onLogLevelChange, boolean crashReports, boolean crashReportsAvailable, Function1 onCrashReportsChange, Function0 onViewLogs, Function0 onInviteEarn, Function0 onSignOut, Function0 onBack, ui.Modifier modifier, int changed, int changed2, int changed3, int changed4) {
      this.signedIn = signedIn;
      this.accountName = accountName;
      this.profile = profile;
      this.profileLoading = profileLoading;
      this.profileError = profileError;
      this.billingBusy = billingBusy;
      this.onManageBilling = onManageBilling;
      this.killSwitch = killSwitch;
      this.onKillSwitchChange = onKillSwitchChange;
      this.rebootReconnect = rebootReconnect;
      this.onRebootReconnectChange = onRebootReconnectChange;
      this.vpnStatus = vpnStatus;
      this.otherVpnActive = otherVpnActive;
      this.onOpenVpnSettings = onOpenVpnSettings;
      this.routeMode = routeMode;
      this.onRouteModeChange = onRouteModeChange;
      this.localePreference = localePreference;
      this.onLocaleChange = onLocaleChange;
      this.profiles = profiles;
      this.localeId = localeId;
      this.reconnectNeeded = reconnectNeeded;
      this.onReconnect = onReconnect;
      this.logLevel = logLevel;
      this.onLogLevelChange = onLogLevelChange;
      this.crashReports = crashReports;
      this.crashReportsAvailable = crashReportsAvailable;
      this.onCrashReportsChange = onCrashReportsChange;
      this.onViewLogs = onViewLogs;
      this.onInviteEarn = onInviteEarn;
      this.onSignOut = onSignOut;
      this.onBack = onBack;
      this.modifier = modifier;
      this.changed = changed;
      this.changed2 = changed2;
      this.changed3 = changed3;
      this.changed4 = changed4;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A first argument that is not a Composer throws ClassCastException. changedArg is never
      // unboxed or used.
      Composer composer = (Composer)composerArg;
      // Only the first mask gets bit 0 forced before updateChangedFlags: changed 6 becomes 7, and 7 stays 7.
      // The other three masks pass in as stored.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
      int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(changed3);
      int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(changed4);
      // Reading profiles, onBack and modifier into locals does not change what is passed. The
      // other fields are read straight from this object.
      List profiles = this.profiles;
      Function0 onBack = this.onBack;
      ui.Modifier modifier = this.modifier;
      // All 37 arguments are positional and must follow SettingsScreen's parameter order. Swapping two of one
      // type, such as onViewLogs and onInviteEarn or two Function1 callbacks, still compiles but crosses
      // the handlers.
      settings.SettingsScreens.SettingsScreen(signedIn, accountName, profile, profileLoading, profileError, billingBusy, onManageBilling, killSwitch, onKillSwitchChange, rebootReconnect, onRebootReconnectChange, vpnStatus, otherVpnActive, onOpenVpnSettings, routeMode, onRouteModeChange, localePreference, onLocaleChange, profiles, localeId, reconnectNeeded, onReconnect, logLevel, onLogLevelChange, crashReports, crashReportsAvailable, onCrashReportsChange, onViewLogs, onInviteEarn, onSignOut, onBack, modifier, composer, updatedChanged, updatedChanged2, updatedChanged3, updatedChanged4);
      // Function2 must return an Object, and Unit.INSTANCE marks that there is no result.
      return Unit.INSTANCE;
   }
}
