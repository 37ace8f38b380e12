/*
 * Composes one of two bodies, chosen by screenId at construction: the routing section of the
 * settings screen, or the full reset-password screen. Both ten-argument constructors fill the same
 * eleven fields, so a field holds a routing value or a reset value depending on the branch, and
 * invoke casts it back to the type its branch expects. The routing branch shows route-mode chips,
 * a description, a locale chooser only for RouteMode.SMART, and a reconnect notice; changes leave
 * through onRouteModeChange, onLocaleChange and onReconnect. The reset branch draws a back row and
 * title, then wraps a PasswordFormContent built from the stored fields in a tinted surface.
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

import app.actions.StateSetterAction;

import dev.sollanex.app.vpn.LocaleProfile;
import dev.sollanex.app.vpn.RouteMode;

import java.util.Iterator;
import java.util.List;

import material.MaterialComponents;
import material.SurfaceKt;
import material.TextKt;
import util.SharedHelpers;

/**
 * Each instance is fixed to one branch by its constructor; invoke only reads the final fields and
 * never changes them.
 */
public final class RoutingContent implements Function2 {
   // 0: reset-password screen body, 1: routing settings section
   public final int screenId;
   /**
    * Declared Object because the reset constructor stores a layout.PaddingValues here; the routing
    * branch casts it to RouteMode.
    */
   public final Object routeMode;
   public final Function0 onReconnect;
   public final boolean showReconnectNotice;
   public final String routeDescription;
   public final Function1 onRouteModeChange;
   public final String localePreference;
   public final Function1 onLocaleChange;
   /**
    * Object for the same reason: a List of LocaleProfile for routing, the error String for reset.
    */
   public final Object localeProfiles;
   /**
    * Object: the resolved LocaleProfile, possibly null, for routing; the submit Function0 for
    * reset.
    */
   public final Object resolvedLocale;
   public final MutableState localeMenuExpanded;

   /**
    * Routing constructor, sets screenId 1; resolvedLocale may be null, which the auto label below
    * replaces with "Standard".
    */
   public RoutingContent(String routeDescription, RouteMode routeMode, String localePreference, LocaleProfile resolvedLocale, List localeProfiles, MutableState localeMenuExpanded, boolean showReconnectNotice, Function0 onReconnect, Function1 onRouteModeChange, Function1 onLocaleChange) {
      this.screenId = 1;
      this.routeDescription = routeDescription;
      this.routeMode = routeMode;
      this.localePreference = localePreference;
      this.resolvedLocale = resolvedLocale;
      this.localeProfiles = localeProfiles;
      this.localeMenuExpanded = localeMenuExpanded;
      this.showReconnectNotice = showReconnectNotice;
      this.onReconnect = onReconnect;
      this.onRouteModeChange = onRouteModeChange;
      this.onLocaleChange = onLocaleChange;
   }

   /**
    * Sets screenId 0 and stores reset values in routing-named fields: routeMode padding,
    * onReconnect onBack, showReconnectNotice loading, routeDescription password, onRouteModeChange
    * onPasswordChange, localePreference confirmPassword, onLocaleChange onConfirmChange,
    * localeProfiles errorMessage, resolvedLocale onSubmit, localeMenuExpanded passwordVisible.
    */
   public RoutingContent(layout.PaddingValues padding, Function0 onBack, boolean loading, String password, Function1 onPasswordChange, String confirmPassword, Function1 onConfirmChange, String errorMessage, Function0 onSubmit, MutableState passwordVisible) {
      this.screenId = 0;
      this.routeMode = padding;
      this.onReconnect = onBack;
      this.showReconnectNotice = loading;
      this.routeDescription = password;
      this.onRouteModeChange = onPasswordChange;
      this.localePreference = confirmPassword;
      this.onLocaleChange = onConfirmChange;
      this.localeProfiles = errorMessage;
      this.resolvedLocale = onSubmit;
      this.localeMenuExpanded = passwordVisible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      // Any screenId other than 0 takes the routing branch; only the reset constructor sets 0.
      if(this.screenId != 0) {
         Composer composer = (Composer)composerArg;
         // Only a low-two-bit value of 2 together with composer.getSkipping() leads to composer.skipToGroupEnd(); any
         // other mask rebuilds the section.
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The routing column gets padding 20 and 16 between its children, built the same way
            // as the password form column.
            ui.Modifier modifier = androidx.compose.foundation.layout.Paddings.padding(20);
            Arrangement.Vertical horizontalAlignment = layout.Arrangement.Top;
            layout.ColumnMeasurePolicy measurePolicy = SharedHelpers.spacedColumnPolicy(16, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier materialized = ui.ComposedModifierKt.materializeModifier(composer, modifier);
            node.NodeConstructor constructor = node.ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            node.NodeSetter setKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, materialized);
            TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
            TextKt.text("Routing", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            float spacing = 8;
            // Spacing 8 is used on both axes for the mode chips and again for the locale chips,
            // each with fresh SpacedArrangement instances.
            layout.SpacedArrangement horizontalArrangement = new layout.SpacedArrangement(spacing);
            layout.SpacedArrangement verticalArrangement = new layout.SpacedArrangement(spacing);
            RouteMode mode = (RouteMode)this.routeMode;
            Function1 onModeChange = this.onRouteModeChange;
            // The chip row content is remembered under a fixed key and built from FlowRowContent
            // with the current mode, its callback and a third argument of 0; the locale row below
            // passes 1 instead.
            layout.FlowRowKt.flowRow(null, horizontalArrangement, verticalArrangement, 0, 0, null, lambda.ComposableLambdaKt.rememberComposableLambda(1116264268, new FlowRowContent(mode, onModeChange, 0), composer), composer, 1573296);
            TextStyle descriptionStyle = MaterialComponents.typography(composer).bodySmall;
            long descriptionColor = MaterialComponents.colorScheme(composer).onSurfaceVariant;
            TextKt.text(this.routeDescription, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            // This composer.startReplaceGroup and the composer.endReplaceGroup() after the SMART block run even when the
            // block is skipped, so they stay outside the if.
            composer.startReplaceGroup(1969267228);
            // Only SMART shows the locale title, chips and dropdown; any other mode skips the
            // whole block but still enters the surrounding group.
            if(mode == RouteMode.SMART) {
               TextStyle localeTitleStyle = MaterialComponents.typography(composer).labelLarge;
               TextKt.text("Locale", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, localeTitleStyle, composer, 6, 0, 65530);
               layout.SpacedArrangement localeHorizontalArrangement = new layout.SpacedArrangement(spacing);
               layout.SpacedArrangement localeVerticalArrangement = new layout.SpacedArrangement(spacing);
               String localeText = this.localePreference;
               Function1 onLocaleChange = this.onLocaleChange;
               layout.FlowRowKt.flowRow(null, localeHorizontalArrangement, localeVerticalArrangement, 0, 0, null, lambda.ComposableLambdaKt.rememberComposableLambda(-1798126681, new FlowRowContent(localeText, onLocaleChange, 1), composer), composer, 1573296);
               // A localePreference equal to "auto" gives the resolved-locale text; any other
               // value is looked up by id in profiles.
               boolean isAuto = Intrinsics.areEqual(localeText, "auto");
               // Must be non-null whenever localePreference is not "auto", since iterator() is
               // called on it; every element is cast to LocaleProfile.
               List profiles = (List)this.localeProfiles;
               if(!isAuto) {
                  // Show the selected profile's label, or its id if none matches
                  Iterator iterator = profiles.iterator();
                  Object match;
                  // Linear scan that stops at the first profile whose getId() equals localeText,
                  // so duplicate ids resolve to the earliest; for "de" with profiles [{id "us"},
                  // {id "de", label "Germany"}] the text becomes "Germany", while an id with no
                  // match keeps the raw preference text.
                  do {
                     if(!iterator.hasNext()) {
                        match = null;
                        break;
                     }

                     match = iterator.next();
                  } while(!Intrinsics.areEqual(((LocaleProfile)match).getId(), localeText));

                  LocaleProfile profile = (LocaleProfile)match;
                  if(profile != null) {
                     String label = profile.getLabel();
                     if(label != null) {
                        localeText = label;
                     }
                  }
               } else {
                  // With no resolvedLocale or a null label the text is "Auto → Standard"; a label
                  // "Fast" gives "Auto → Fast".
                  LocaleProfile profile = (LocaleProfile)this.resolvedLocale;
                  String label;
                  if(profile == null || (label = profile.getLabel()) == null) {
                     label = "Standard";
                  }

                  localeText = "Auto \u2192 ".concat(label);
               }

               MutableState expanded = this.localeMenuExpanded;
               // Read through getValue(), so the composition tracks the menu state and the box is
               // recomposed when it opens or closes.
               boolean isExpanded = (Boolean)expanded.getValue();
               // This inner group keeps the remembered setter slot at a stable position inside the
               // SMART block.
               composer.startReplaceGroup(1969310047);
               boolean stateChanged = composer.changed(expanded);
               Object remembered = composer.rememberedValue();
               // A new StateSetterAction is stored only when composer.changed(expanded) is true or the slot
               // still holds Composer.Companion.getEmpty(). Otherwise the stored one is reused, so onExpandedChange
               // keeps its identity between passes.
               if(stateChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new StateSetterAction(expanded, 7);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onExpandedChange = (Function1)remembered;
               composer.endReplaceGroup();
               // The dropdown content gets the computed localeText, the same expanded state, the
               // profile list and onLocaleChange; the box itself is driven by isExpanded and the
               // remembered setter.
               material.ExposedDropdownMenuKt.exposedDropdownMenuBox(isExpanded, onExpandedChange, null, lambda.ComposableLambdaKt.rememberComposableLambda(79991512, new LocaleDropdownBox(localeText, expanded, profiles, onLocaleChange), composer), composer, 3072);
            }

            composer.endReplaceGroup();
            // Its own group, entered on every pass like the SMART group, with the notice inside
            // only when showReconnectNotice is true.
            composer.startReplaceGroup(1969368695);
            if(this.showReconnectNotice) {
               TextStyle noticeStyle = MaterialComponents.typography(composer).bodySmall;
               // The notice text uses the theme error colour, the same colour the password form
               // uses for its error line.
               TextKt.text("Reconnect to apply routing changes.", null, MaterialComponents.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 6, 0, 65530);
               FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
               ui.RoundedCornerShape buttonShape = ui.RoundedCornerShapeKt.roundedCornerShape(12);
               lambda.ComposableLambdaImpl buttonContent = SettingsScreenLambdas.reconnectNowLabel;
               // The notice line and the outlined reconnect button appear only together; the
               // button passes onReconnect, full width and a shape with radius 12.
               material.MaterialComponents.outlinedButton(this.onReconnect, fillWidth, false, buttonShape, null, null, null, null, null, buttonContent, composer, 805306416, 500);
            }

            composer.endReplaceGroup();
            // Pairs with the composer.startReusableNode() that started the routing column.
            composer.endNode();
         }
      } else {
         Composer composer = (Composer)composerArg;
         // Same skip rule as the routing branch: low two bits equal to 2 plus a skipping composer
         // keeps the previous reset screen.
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Starts from full size and the scaffold padding stored in routeMode, which must be a
            // layout.PaddingValues in this branch, then a vertical scroll and padding of 24 and 32.
            ui.Modifier modifier = androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.Scrolling.verticalScroll(androidx.compose.foundation.layout.Paddings.padding(androidx.compose.foundation.layout.Sizes.fillMaxSize, (layout.PaddingValues)this.routeMode), androidx.compose.foundation.Scrolling.rememberScrollState(composer)), 24, 32);
            Arrangement.Vertical horizontalAlignment = layout.Arrangement.Top;
            // The outer reset column puts 20 between its children, against 16 in the routing
            // column and in the form.
            layout.ColumnMeasurePolicy measurePolicy = SharedHelpers.spacedColumnPolicy(20, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier materialized = ui.ComposedModifierKt.materializeModifier(composer, modifier);
            node.NodeConstructor constructor = node.ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            node.NodeSetter setMeasurePolicy = node.ComposeUiNodeCompanion.SetMeasurePolicy;
            runtime.Updater.set(composer, setMeasurePolicy, measurePolicy);
            node.NodeSetter setLocalMap = node.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            runtime.Updater.set(composer, setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            node.NodeSetter setModifier = node.ComposeUiNodeCompanion.SetModifier;
            runtime.Updater.set(composer, setModifier, materialized);
            FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
            Alignment.Vertical verticalAlignment = ui.Alignment.CenterVertically;
            // A nested full-width row with children centred vertically and 8 between them; it
            // opens a second reusable node inside the column and reuses the column's constructor
            // and setters.
            layout.RowMeasurePolicy rowPolicy = layout.RowKt.rowMeasurePolicy(new layout.SpacedArrangement(8), verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ui.Modifier rowModifier = ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
            runtime.Updater.set(composer, setLocalMap, rowLocalMap);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
               SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            runtime.Updater.set(composer, setModifier, rowModifier);
            // In this branch showReconnectNotice carries loading: it disables the back button and
            // is passed on to the form.
            boolean loading = this.showReconnectNotice;
            lambda.ComposableLambdaImpl backIcon = ResetPasswordScreenLambdas.backIcon;
            // onReconnect holds onBack here, and the back button is enabled only while not
            // loading.
            material.MaterialComponents.iconButton(this.onReconnect, null, !loading, null, null, backIcon, composer, 196608, 26);
            TextStyle titleStyle = MaterialComponents.typography(composer).headlineMedium;
            TextKt.text("Reset password", null, MaterialComponents.colorScheme(composer).onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // Closes the row node, so the surface that follows is a sibling of the row inside the
            // column.
            composer.endNode();
            ui.RoundedCornerShape cardShape = ui.RoundedCornerShapeKt.roundedCornerShape(16);
            // The card colour comes from the theme surface colour passed through ui.Colors.copy
            // with 0.92.
            long cardColor = ui.Colors.copy(0.92F, MaterialComponents.colorScheme(composer).surface);
            // These casts hold only because the reset constructor built this instance; a routing
            // instance has screenId 1 and never reaches this branch.
            Function1 onConfirmChange = this.onLocaleChange;
            String errorMessage = (String)this.localeProfiles;
            String password = this.routeDescription;
            Function1 onPasswordChange = this.onRouteModeChange;
            String confirmPassword = this.localePreference;
            Function0 onSubmit = (Function0)this.resolvedLocale;
            MutableState passwordVisible = this.localeMenuExpanded;
            // A new PasswordFormContent is built each pass and wrapped in a lambda remembered
            // under a fixed key; the surface gets fillWidth, the shape with radius 16 and
            // cardColor.
            SurfaceKt.surface(fillWidth, cardShape, cardColor, 0L, 2, 0.0F, null, lambda.ComposableLambdaKt.rememberComposableLambda(1697291390, new PasswordFormContent(loading, password, onPasswordChange, confirmPassword, onConfirmChange, errorMessage, onSubmit, passwordVisible), composer), composer, 12607494, 104);
            // Closes the outer column node opened by the first startReusableNode in this branch.
            composer.endNode();
         }
      }

      // The shared Unit.INSTANCE is returned from every path of both branches.
      return unit;
   }
}
