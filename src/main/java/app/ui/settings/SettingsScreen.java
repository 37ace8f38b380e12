package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.FillElement;

import dev.sollanex.app.data.LogLevel;
import dev.sollanex.app.data.UserProfile;
import dev.sollanex.app.vpn.LocaleProfile;
import dev.sollanex.app.vpn.RouteMode;
import dev.sollanex.app.vpn.VpnSystemStatus;

import java.util.List;
import material.MaterialComponents;
import material.SurfaceKt;
import material.TextKt;

/**
 * Body of the settings page. It holds every value and callback the four cards need, and hands each
 * card only its own subset. Many parameters share a type (boolean, String, Function0, Function1), so a
 * swapped argument still compiles. Keep the positional order in step with
 * SettingsScaffoldContent2.
 */
public final class SettingsScreen implements Function2 {
    public final layout.PaddingValues padding;
    public final Function0 onBack;
    public final UserProfile profile;
    public final String email;
    public final boolean emailVerified;
    public final String name;
    public final boolean twoFactorEnabled;
    public final Function0 onEditName;
    public final Function0 onEditEmail;
    public final boolean isPasswordSet;
    public final Function0 onChangePassword;
    public final String serverRegion;
    public final RouteMode routeMode;
    public final String dnsServers;
    public final LocaleProfile locale;
    public final List excludedApps;
    public final MutableState routeState;
    public final boolean killSwitchEnabled;
    public final Function0 onToggleKillSwitch;
    public final Function1 onRouteChanged;
    public final Function1 onLocaleChanged;
    public final boolean autoConnect;
    public final VpnSystemStatus vpnStatus;
    public final Function0 onConnectClick;
    public final boolean splitTunnelEnabled;
    public final Function1 onExcludedAppsChange;
    public final boolean debugMode;
    public final Function1 onDnsChange;
    public final MutableState dnsState;
    public final Function0 onClearLogs;
    public final LogLevel logLevel;
    public final Function1 onLogLevelSelected;
    public final boolean verboseLogging;
    public final boolean analyticsEnabled;
    public final Function1 onAnalyticsChange;

    public SettingsScreen(layout.PaddingValues padding, Function0 onBack, UserProfile profile, String email, boolean emailVerified, String name, boolean twoFactorEnabled, Function0 onEditName, Function0 onEditEmail, boolean isPasswordSet, Function0 onChangePassword, String serverRegion, RouteMode routeMode, String dnsServers, LocaleProfile locale, List excludedApps, MutableState routeState, boolean killSwitchEnabled, Function0 onToggleKillSwitch, Function1 onRouteChanged, Function1 onLocaleChanged, boolean autoConnect, VpnSystemStatus vpnStatus, Function0 onConnectClick, boolean splitTunnelEnabled, Function1 onExcludedAppsChange, boolean debugMode, Function1 onDnsChange, MutableState dnsState, Function0 onClearLogs, LogLevel logLevel, Function1 onLogLevelSelected, boolean verboseLogging, boolean analyticsEnabled, Function1 onAnalyticsChange) {
        this.padding = padding;
        this.onBack = onBack;
        this.profile = profile;
        this.email = email;
        this.emailVerified = emailVerified;
        this.name = name;
        this.twoFactorEnabled = twoFactorEnabled;
        this.onEditName = onEditName;
        this.onEditEmail = onEditEmail;
        this.isPasswordSet = isPasswordSet;
        this.onChangePassword = onChangePassword;
        this.serverRegion = serverRegion;
        this.routeMode = routeMode;
        this.dnsServers = dnsServers;
        this.locale = locale;
        this.excludedApps = excludedApps;
        this.routeState = routeState;
        this.killSwitchEnabled = killSwitchEnabled;
        this.onToggleKillSwitch = onToggleKillSwitch;
        this.onRouteChanged = onRouteChanged;
        this.onLocaleChanged = onLocaleChanged;
        this.autoConnect = autoConnect;
        this.vpnStatus = vpnStatus;
        this.onConnectClick = onConnectClick;
        this.splitTunnelEnabled = splitTunnelEnabled;
        this.onExcludedAppsChange = onExcludedAppsChange;
        this.debugMode = debugMode;
        this.onDnsChange = onDnsChange;
        this.dnsState = dnsState;
        this.onClearLogs = onClearLogs;
        this.logLevel = logLevel;
        this.onLogLevelSelected = onLogLevelSelected;
        this.verboseLogging = verboseLogging;
        this.analyticsEnabled = analyticsEnabled;
        this.onAnalyticsChange = onAnalyticsChange;
    }

    /**
     * Lays out a column: a header row, then four cards in a fixed order (account, routing,
     * security, advanced).
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd()
        // runs and nothing is laid out. For example, flags 2 give 2 & 3 = 2, but flags 3 give 3
        // and always lay out.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Scrollable column holding the header and the settings cards
            ui.Modifier columnModifier = androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.Scrolling.verticalScroll(androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Sizes.fillMaxSize, this.padding), androidx.compose.foundation.Scrolling.rememberScrollState(composer)), 24, 32);
            Arrangement.Vertical arrangement = layout.Arrangement.Top;
            // Children of the column are spaced 20 apart.
            layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(20, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            // Creates a node through nodeFactory when composer.getInserting() is set and takes the other path
            // otherwise. The row below repeats this same sequence, and both must keep it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.ComposeUiNodeCompanion.SetMeasurePolicy;
            runtime.Updater.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocals = node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            runtime.Updater.set(composer, setLocals, columnLocals);
            node.NodeSetter setCompositeKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only for a new node or when the stored value differs from
            // columnHash, so an unchanged hash costs no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                util.SharedHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            node.NodeSetter setModifier = node.ComposeUiNodeCompanion.SetModifier;
            runtime.Updater.set(composer, setModifier, columnMaterialized);
            // Header row with the back button and the title
            FillElement fillModifier = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            Alignment.Vertical verticalAlignment = ui.Alignment.CenterVertically;
            // Row children are spaced 8 apart and share verticalAlignment.
            layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedArrangement(8), verticalAlignment, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ui.Modifier rowMaterialized = ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
            runtime.Updater.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                util.SharedHelpers.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            runtime.Updater.set(composer, setModifier, rowMaterialized);
            lambda.ComposableLambdaImpl backButtonContent = SettingsScreenLambdas.backIcon;
            material.MaterialComponents.iconButton(this.onBack, null, false, null, null, backButtonContent, composer, 196608, 30);
            TextStyle titleStyle = MaterialComponents.typography(composer).headlineMedium;
            TextKt.text("Settings", null, MaterialComponents.colorScheme(composer).onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // Closes the header row. Everything after this is a sibling of the row inside the
            // column. Moving this call would nest the cards inside the row.
            composer.endNode();
            // All four cards share this styling: corner radius 16, elevation 2, and color p at
            // 0.92 alpha. Changing one card alone makes it stand out from the rest.
            float cornerRadius = 16;
            ui.RoundedCornerShape accountShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            long accountColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            float elevation = 2;
            SurfaceKt.surface(fillModifier, accountShape, accountColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1114854648, new AccountContent(this.profile, this.email, this.emailVerified, this.name, this.twoFactorEnabled, this.onEditName, this.onEditEmail, this.isPasswordSet, this.onChangePassword), composer), composer, 12607494, 104);
            ui.RoundedCornerShape routingShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            long routingColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            SurfaceKt.surface(fillModifier, routingShape, routingColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(556076337, new RoutingContent(this.serverRegion, this.routeMode, this.dnsServers, this.locale, this.excludedApps, this.routeState, this.killSwitchEnabled, this.onToggleKillSwitch, this.onRouteChanged, this.onLocaleChanged), composer), composer, 12607494, 104);
            ui.RoundedCornerShape securityShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            long securityColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            SurfaceKt.surface(fillModifier, securityShape, securityColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(1805733200, new SecuritySettingsContent(this.autoConnect, this.vpnStatus, this.onConnectClick, this.splitTunnelEnabled, this.onExcludedAppsChange, this.debugMode, this.onDnsChange), composer), composer, 12607494, 104);
            ui.RoundedCornerShape advancedShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            long advancedColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            SurfaceKt.surface(fillModifier, advancedShape, advancedColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1239577233, new AdvancedSettingsContent(this.dnsState, this.onClearLogs, this.logLevel, this.onLogLevelSelected, this.verboseLogging, this.analyticsEnabled, this.onAnalyticsChange), composer), composer, 12607494, 104);
            // Closes the column opened above. It pairs with the composer.startReusableNode() before the column
            // modifier is applied.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
