/*
 * Builds the settings page body as a Compose content lambda of two arguments. The constructor only
 * stores values. invoke reads the change flags and, unless it may skip, emits a column node by
 * hand, nests a header row node inside it, then adds four surface cards. Each card's content is
 * its own object, built from a subset of the fields and wrapped by rememberComposableLambda under
 * a constant key. Each node follows the same sequence: startReusableNode, then createNode or
 * useNode, then the setter updates, then endNode. The row and all four cards end up as children of
 * the column.
 */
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
 * SettingsScreenScaffold.
 */
public final class SettingsScreen implements Function2 {
    /**
     * Applied after fillMaxSize and before verticalScroll in the column modifier, so this padding
     * stays outside the scrolling area.
     */
    public final layout.PaddingValues padding;
    public final Function0 onBack;
    public final UserProfile profile;
    public final String email;
    public final boolean profileLoading;
    public final String profileError;
    public final boolean billingBusy;
    public final Function0 onManageBilling;
    public final Function0 onInviteEarn;
    public final boolean signedIn;
    public final Function0 onSignOut;
    public final String routeDescription;
    public final RouteMode routeMode;
    public final String localePreference;
    public final LocaleProfile resolvedLocale;
    public final List localeProfiles;
    /**
     * Passed to RoutingContent as the same object rather than as its current value, so the card
     * and the caller share one state holder.
     */
    public final MutableState localeMenuExpanded;
    public final boolean reconnectNeeded;
    public final Function0 onReconnect;
    public final Function1 onRouteModeChange;
    public final Function1 onLocaleChange;
    public final boolean anotherVpnActive;
    public final VpnSystemStatus vpnStatus;
    public final Function0 onOpenVpnSettings;
    public final boolean killSwitchEnabled;
    public final Function1 onKillSwitchChanged;
    public final boolean reconnectEnabled;
    public final Function1 onReconnectChanged;
    /**
     * Handled like localeMenuExpanded, but handed to AdvancedSettingsContent.
     */
    public final MutableState advancedExpanded;
    public final Function0 onViewLogs;
    public final LogLevel logLevel;
    public final Function1 onLogLevelSelected;
    public final boolean crashReportsEnabled;
    public final boolean crashReportsAvailable;
    public final Function1 onCrashReportsChanged;

    public SettingsScreen(layout.PaddingValues padding, Function0 onBack, UserProfile profile, String email, boolean profileLoading, String profileError, boolean billingBusy, Function0 onManageBilling, Function0 onInviteEarn, boolean signedIn, Function0 onSignOut, String routeDescription, RouteMode routeMode, String localePreference, LocaleProfile resolvedLocale, List localeProfiles, MutableState localeMenuExpanded, boolean reconnectNeeded, Function0 onReconnect, Function1 onRouteModeChange, Function1 onLocaleChange, boolean anotherVpnActive, VpnSystemStatus vpnStatus, Function0 onOpenVpnSettings, boolean killSwitchEnabled, Function1 onKillSwitchChanged, boolean reconnectEnabled, Function1 onReconnectChanged, MutableState advancedExpanded, Function0 onViewLogs, LogLevel logLevel, Function1 onLogLevelSelected, boolean crashReportsEnabled, boolean crashReportsAvailable, Function1 onCrashReportsChanged) {
        this.padding = padding;
        this.onBack = onBack;
        this.profile = profile;
        this.email = email;
        this.profileLoading = profileLoading;
        this.profileError = profileError;
        this.billingBusy = billingBusy;
        this.onManageBilling = onManageBilling;
        this.onInviteEarn = onInviteEarn;
        this.signedIn = signedIn;
        this.onSignOut = onSignOut;
        this.routeDescription = routeDescription;
        this.routeMode = routeMode;
        this.localePreference = localePreference;
        this.resolvedLocale = resolvedLocale;
        this.localeProfiles = localeProfiles;
        this.localeMenuExpanded = localeMenuExpanded;
        this.reconnectNeeded = reconnectNeeded;
        this.onReconnect = onReconnect;
        this.onRouteModeChange = onRouteModeChange;
        this.onLocaleChange = onLocaleChange;
        this.anotherVpnActive = anotherVpnActive;
        this.vpnStatus = vpnStatus;
        this.onOpenVpnSettings = onOpenVpnSettings;
        this.killSwitchEnabled = killSwitchEnabled;
        this.onKillSwitchChanged = onKillSwitchChanged;
        this.reconnectEnabled = reconnectEnabled;
        this.onReconnectChanged = onReconnectChanged;
        this.advancedExpanded = advancedExpanded;
        this.onViewLogs = onViewLogs;
        this.logLevel = logLevel;
        this.onLogLevelSelected = onLogLevelSelected;
        this.crashReportsEnabled = crashReportsEnabled;
        this.crashReportsAvailable = crashReportsAvailable;
        this.onCrashReportsChanged = onCrashReportsChanged;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer. The second must be a Number carrying the change
        // flags.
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
            // The measure policy is built before the node starts. It is installed through
            // SetMeasurePolicy once the node exists.
            layout.ColumnMeasurePolicy columnPolicy = util.SharedHelpers.spacedColumnPolicy(20, composer, 6);
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode, while the composer still sits at the column's place in its
            // parent. They are written onto the node after it is created or reused.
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
            // These four setter objects are fetched once here and reused for the row, which passes
            // them to runtime.Updater.set for its own node.
            node.NodeSetter setMeasurePolicy = node.ComposeUiNodeCompanion.SetMeasurePolicy;
            runtime.Updater.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocals = node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            runtime.Updater.set(composer, setLocals, columnLocals);
            node.NodeSetter setCompositeKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written on first insertion. On recomposition it is written only when
            // the remembered value differs: with 123 remembered and a current hash of 123, the
            // update is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                util.SharedHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            node.NodeSetter setModifier = node.ComposeUiNodeCompanion.SetModifier;
            runtime.Updater.set(composer, setModifier, columnMaterialized);
            // Header row with the back button and the title
            FillElement fillModifier = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            Alignment.Vertical verticalAlignment = ui.Alignment.CenterVertically;
            // The row spaces its children with 8 and centres them vertically. It lands inside the
            // column because the column node is still open here.
            layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedArrangement(8), verticalAlignment, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row's modifier is fillMaxWidth alone. The same object is reused below as the
            // modifier of every card.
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
            // onBack is passed straight through as the click callback, and backIcon supplies the
            // icon content.
            material.MaterialComponents.iconButton(this.onBack, null, false, null, null, backButtonContent, composer, 196608, 30);
            TextStyle titleStyle = MaterialComponents.typography(composer).headlineMedium;
            // The title uses headlineMedium, coloured with onBackground from the current theme.
            TextKt.text("Settings", null, MaterialComponents.colorScheme(composer).onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // Closes the row, so the surfaces below become further children of the column rather
            // than of the row.
            composer.endNode();
            // All four cards share this styling: corner radius 16, elevation 2, and the surface colour at
            // 0.92 alpha. Changing one card alone makes it stand out from the rest.
            float cornerRadius = 16;
            ui.RoundedCornerShape accountShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            long accountColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            float elevation = 2;
            // The account card gets the nine profile, billing, invite and sign-out values. A new
            // AccountContent is built on every call, and rememberComposableLambda keeps one lambda
            // for its key and updates it with that object.
            SurfaceKt.surface(fillModifier, accountShape, accountColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1114854648, new AccountContent(this.profile, this.email, this.profileLoading, this.profileError, this.billingBusy, this.onManageBilling, this.onInviteEarn, this.signedIn, this.onSignOut), composer), composer, 12607494, 104);
            ui.RoundedCornerShape routingShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            long routingColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            // The routing card gets the route, locale and reconnect values and callbacks,
            // including the shared localeMenuExpanded state.
            SurfaceKt.surface(fillModifier, routingShape, routingColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(556076337, new RoutingContent(this.routeDescription, this.routeMode, this.localePreference, this.resolvedLocale, this.localeProfiles, this.localeMenuExpanded, this.reconnectNeeded, this.onReconnect, this.onRouteModeChange, this.onLocaleChange), composer), composer, 12607494, 104);
            ui.RoundedCornerShape securityShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            long securityColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            // The security card gets the other-VPN flag, the system status with its settings
            // callback, and the kill-switch and reconnect toggles with their callbacks.
            SurfaceKt.surface(fillModifier, securityShape, securityColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(1805733200, new SecuritySettingsContent(this.anotherVpnActive, this.vpnStatus, this.onOpenVpnSettings, this.killSwitchEnabled, this.onKillSwitchChanged, this.reconnectEnabled, this.onReconnectChanged), composer), composer, 12607494, 104);
            ui.RoundedCornerShape advancedShape = ui.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            long advancedColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            // The advanced card gets advancedExpanded, the log viewer callback, the log level and
            // its callback, and the crash-report flags with their callback.
            SurfaceKt.surface(fillModifier, advancedShape, advancedColor, 0L, elevation, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1239577233, new AdvancedSettingsContent(this.advancedExpanded, this.onViewLogs, this.logLevel, this.onLogLevelSelected, this.crashReportsEnabled, this.crashReportsAvailable, this.onCrashReportsChanged), composer), composer, 12607494, 104);
            // Closes the column opened above. It pairs with the composer.startReusableNode() before the column
            // modifier is applied.
            composer.endNode();
        }
        // Unit is returned whether the page was laid out or skipped.
        return Unit.INSTANCE;
    }
}
