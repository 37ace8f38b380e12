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
public final class MainSettingsContent implements Function2 {
   public final boolean vpnEnabled;
   public final String serverName;
   public final UserProfile userProfile;
   public final boolean showStatus;
   public final String statusText;
   public final boolean connecting;
   public final Function0 onConnectClick;
   public final boolean showLogs;
   public final Function1 onLogsClick;
   public final boolean showRouting;
   public final Function1 onRoutingClick;
   public final VpnSystemStatus systemStatus;
   public final boolean showDetails;
   public final Function0 onDetailsClick;
   public final RouteMode routeMode;
   public final Function1 onRouteModeClick;
   public final String versionText;
   public final Function1 onVersionClick;
   public final List logs;
   public final String logFilter;
   public final boolean showFilter;
   public final Function0 onFilterClick;
   public final LogLevel logLevel;
   public final Function1 onLevelClick;
   public final boolean showEmpty;
   public final boolean showSpinner;
   public final Function1 onRefreshClick;
   public final Function0 onAction1;
   public final Function0 onAction2;
   public final Function0 onAction3;
   public final Function0 onAction4;
   public final ui.Modifier modifier;
   public final int changed;
   public final int changed2;
   public final int changed3;
   public final int changed4;

   public MainSettingsContent(boolean vpnEnabled, String serverName, UserProfile userProfile, boolean showStatus, String statusText, boolean connecting, Function0 onConnectClick, boolean showLogs, Function1 onLogsClick, boolean showRouting, Function1 onRoutingClick, VpnSystemStatus systemStatus, boolean showDetails, Function0 onDetailsClick, RouteMode routeMode, Function1 onRouteModeClick, String versionText, Function1 onVersionClick, List logs, String logFilter, boolean showFilter, Function0 onFilterClick, LogLevel logLevel, Function1 onLevelClick, boolean showEmpty, boolean showSpinner, Function1 onRefreshClick, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, ui.Modifier modifier, int changed, int changed2, int changed3, int changed4) {
      this.vpnEnabled = vpnEnabled;
      this.serverName = serverName;
      this.userProfile = userProfile;
      this.showStatus = showStatus;
      this.statusText = statusText;
      this.connecting = connecting;
      this.onConnectClick = onConnectClick;
      this.showLogs = showLogs;
      this.onLogsClick = onLogsClick;
      this.showRouting = showRouting;
      this.onRoutingClick = onRoutingClick;
      this.systemStatus = systemStatus;
      this.showDetails = showDetails;
      this.onDetailsClick = onDetailsClick;
      this.routeMode = routeMode;
      this.onRouteModeClick = onRouteModeClick;
      this.versionText = versionText;
      this.onVersionClick = onVersionClick;
      this.logs = logs;
      this.logFilter = logFilter;
      this.showFilter = showFilter;
      this.onFilterClick = onFilterClick;
      this.logLevel = logLevel;
      this.onLevelClick = onLevelClick;
      this.showEmpty = showEmpty;
      this.showSpinner = showSpinner;
      this.onRefreshClick = onRefreshClick;
      this.onAction1 = onAction1;
      this.onAction2 = onAction2;
      this.onAction3 = onAction3;
      this.onAction4 = onAction4;
      this.modifier = modifier;
      this.changed = changed;
      this.changed2 = changed2;
      this.changed3 = changed3;
      this.changed4 = changed4;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Only the first mask gets bit 0 forced before updateChangedFlags: changed 6 becomes 7, and 7 stays 7.
      // The other three masks pass in as stored.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
      int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(changed3);
      int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(changed4);
      List logs = this.logs;
      Function0 onAction4 = this.onAction4;
      ui.Modifier modifier = this.modifier;
      // All 37 arguments are positional and must follow e's parameter order. Swapping two of one
      // type, such as onAction1 and onAction2 or two Function1 callbacks, still compiles but crosses
      // the handlers.
      settings.SettingsScreens.SettingsScreen(vpnEnabled, serverName, userProfile, showStatus, statusText, connecting, onConnectClick, showLogs, onLogsClick, showRouting, onRoutingClick, systemStatus, showDetails, onDetailsClick, routeMode, onRouteModeClick, versionText, onVersionClick, logs, logFilter, showFilter, onFilterClick, logLevel, onLevelClick, showEmpty, showSpinner, onRefreshClick, onAction1, onAction2, onAction3, onAction4, modifier, composer, updatedChanged, updatedChanged2, updatedChanged3, updatedChanged4);
      return Unit.INSTANCE;
   }
}
