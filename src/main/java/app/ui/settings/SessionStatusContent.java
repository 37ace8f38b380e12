/*
 * Draws a session status area in one of two shapes picked by kind. For kind 0, the busy flag shows
 * a spinner with a restoring label. When not busy, the AuthUiState decides between a connected row
 * (a colored dot, a label and traffic figures) and a row with a dot and a label derived from the
 * state. Any other kind opens a padded column holding a verifying spinner while busy, then an
 * error-colored message and a button when the message has text. Every branch opens its layout
 * node, emits children inside replace groups and closes the node before returning Unit.
 */
package app.ui.settings;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.ui.style.StatusModifiers;
import app.ui.util.UiHelpers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.RowWeights;
import layout.SpacedArrangement;
import layout.SpacerKt;
import material.MaterialComponents;
import runtime.Updater;
import util.SharedHelpers;

/**
 * Two layouts chosen by kind. kind 0 builds a single status row; any other value builds a column
 * with an optional verifying row and an optional message with a button. state and extra are
 * plain Objects whose types depend on kind. For kind 0 they hold an AuthUiState and a nullable
 * TrafficStats. Otherwise they hold a nullable message String and the button's Function0.
 */
public final class SessionStatusContent implements Function2 {
    /**
     * Only 0 gets the status row; every other value falls to the default column, so 1 and -5
     * behave the same.
     */
    public final int kind;
    /**
     * In kind 0, true replaces the whole status row with the restoring spinner, and state is not
     * read. In other kinds it adds a verifying row above the message.
     */
    public final boolean busy;
    public final Object state;
    public final Object extra;

    /**
     * The argument order differs from the field order: state comes second and busy comes
     * last.
     */
    public SessionStatusContent(int kind, Object state, Object extra, boolean busy) {
        this.kind = kind;
        this.busy = busy;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Shared return value for both branches, emitted or skipped.
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object state = this.state;
        boolean busy = this.busy;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Skips the whole row when the changed mask's low two bits are 2 and the composer
                // allows skipping, which bypasses all three inner branches.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    if (busy) {
                        // Each of the three kind 0 branches has its own group key, so switching
                        // between busy, connected and other states swaps children instead of
                        // reusing them.
                        composer.startReplaceGroup(-1009270432);
                        // 16 serves as both the row padding and the spinner's width and height, so
                        // a 16 by 16 spinner sits inside 16 of padding.
                        float size = 16;
                        Modifier rowModifier = androidx.compose.foundation.layout.Paddings.padding(size);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        // Children sit 12 apart and are centered vertically. The same policy is
                        // built in all three kind 0 branches.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12), centerVertically, composer, 54);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap densityInsets = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // A reusable node is opened, then created on insertion or reused on
                        // recomposition. The endNode below must pair with it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), densityInsets);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash is written only when inserting or when the
                        // remembered value differs.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            SharedHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        material.ProgressIndicatorKt.circularProgressIndicator(androidx.compose.foundation.layout.Sizes.size(modifierCompanion, size), 0L, 2, 0L, 0, composer, 390, 26);
                        TextStyle key = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                        material.TextKt.text("Restoring session\u2026", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, key, composer, 6, 0, 65530);
                        // The node is closed before its replace group ends, which keeps the node
                        // nested inside the group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // When not busy, state must be an AuthUiState; any other type throws
                        // ClassCastException here.
                        AuthUiState authState = (AuthUiState) state;
                        // instanceof also accepts subclasses of ConnectedState, and all of them
                        // take the connected layout.
                        boolean isConnected = authState instanceof ConnectedState;
                        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                        if (isConnected) {
                            composer.startReplaceGroup(-1008526990);
                            // extra is read only in this branch, and a non-null value of another
                            // type throws ClassCastException.
                            TrafficStats traffic = (TrafficStats) extra;
                            // A missing traffic is shown as zero, so formatTraffic always receives a
                            // value.
                            if (traffic == null) {
                                traffic = new TrafficStats(0L, 0L);
                            }
                            Modifier rowModifier = androidx.compose.foundation.layout.Paddings.padding(16);
                            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12), centerVertically, composer, 54);
                            int compoundKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap densityInsets = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), densityInsets);
                            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                                SharedHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                            }
                            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                            // Status dot
                            BoxKt.Box(BackgroundKt.background(StatusModifiers.clip(androidx.compose.foundation.layout.Sizes.size(modifierCompanion, 10), RoundedCornerShapeKt.getCircleShape()), new ui.SolidColor(StatusModifiers.statusColor(authState)).real, rectangleShape, 1.0f), composer, 0);
                            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                            TextStyle key = ((Typography) composer.consume(localTypography)).getBodyLarge();
                            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                            material.TextKt.text("Connected", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, key, composer, 6, 3072, 57338);
                            // The filling spacer takes the row's leftover width, which pushes the
                            // traffic text to the end of the row after the Connected label.
                            SpacerKt.spacer(composer, RowWeights.filling());
                            // The text is formatted again on each composition from the current
                            // TrafficStats and shown in body-medium style with the
                            // onSurfaceVariant color.
                            String trafficText = UiHelpers.formatTraffic(traffic);
                            TextStyle trafficStyle = ((Typography) composer.consume(localTypography)).getBodyMedium();
                            material.TextKt.text(trafficText, null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, trafficStyle, composer, 0, 3456, 53242);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Covers every state that is not connected. The row repeats the
                            // padding, spacing and dot of the connected branch but has no spacer
                            // or traffic text.
                            composer.startReplaceGroup(-1007294120);
                            Modifier rowModifier = androidx.compose.foundation.layout.Paddings.padding(16);
                            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12), centerVertically, composer, 54);
                            int compoundKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap densityInsets = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), densityInsets);
                            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                                SharedHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                            }
                            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                            // Status dot
                            BoxKt.Box(BackgroundKt.background(StatusModifiers.clip(androidx.compose.foundation.layout.Sizes.size(modifierCompanion, 10), RoundedCornerShapeKt.getCircleShape()), new ui.SolidColor(StatusModifiers.statusColor(authState)).real, rectangleShape, 1.0f), composer, 0);
                            String str;
                            // Label choice: Idle gives Not connected, and Loading gives the
                            // signed-in and registered text. ConnectedState gives Connected, an
                            // ErrorState shows its own message, and any other AuthUiState throws
                            // NoWhenBranchMatchedException. For example, a Loading state renders
                            // Signed in — device registered next to its dot.
                            if (authState.equals(Idle.INSTANCE)) {
                                str = "Not connected";
                            } else if (authState.equals(Loading.INSTANCE)) {
                                str = "Signed in \u2014 device registered";
                            } else if (authState instanceof ConnectedState) {
                                str = "Connected";
                            } else {
                                if (!(authState instanceof ErrorState)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                str = ((ErrorState) authState).message;
                            }
                            TextStyle key2 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                            material.TextKt.text(str, null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, key2, composer, 0, 0, 65530);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    }
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 16 sets both the outer padding and the vertical gap between column children.
                    float spacing = 16;
                    Modifier columnModifier = androidx.compose.foundation.layout.Paddings.padding(spacing);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = SharedHelpers.spacedColumnPolicy(spacing, composer, 6);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap densityInsets = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node setters and the constructor are kept in locals so the nested
                    // verifying row below reuses them for its own node.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, setLocals, densityInsets);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        SharedHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, setModifier, modifier);
                    // The optional verifying row sits in its own replace group, so whether it
                    // appears or not does not shift the message group that follows.
                    composer.startReplaceGroup(-1798059228);
                    if (busy) {
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12), verticalAlignment, composer, 54);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // The row is materialized from the bare Modifier, so it has no padding of
                        // its own beyond the column's.
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        // A second node opens inside the column and is closed by the inner endNode
                        // before the group ends.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        Updater.set(composer, setLocals, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                        }
                        Updater.set(composer, setModifier, rowModifier);
                        // The spinner gets 4 of padding instead of a fixed size.
                        material.ProgressIndicatorKt.circularProgressIndicator(androidx.compose.foundation.layout.Paddings.padding(4), 0L, 2, 0L, 0, composer, 390, 26);
                        TextStyle key3 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        material.TextKt.text("Verifying\u2026", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, key3, composer, 6, 0, 65530);
                        // This endNode closes only the verifying row; the column stays open until
                        // the endNode after the message group.
                        composer.endNode();
                    }
                    // Closes the verifying group whether or not the row was emitted, keeping start
                    // and end calls balanced.
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1798032400);
                    // state is read here as a nullable String, so a non-String value throws
                    // ClassCastException.
                    String message = (String) state;
                    // A null, empty or whitespace-only message hides both the message and its
                    // button. For example, a message of three spaces shows nothing, while Timed
                    // out shows the text and the button.
                    if (message != null && !StringsKt.isBlank(message)) {
                        TextStyle key4 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // The message uses body-small style in the scheme's error color.
                        material.TextKt.text(message, null, MaterialComponents.colorScheme(composer).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, key4, composer, 0, 0, 65530);
                        FillElement fillWidth = androidx.compose.foundation.layout.Sizes.fillMaxWidth;
                        kotlin.jvm.functions.Function3 content = VerifyEmailScreenLambdas.backToSignInLabel;
                        // extra is cast to Function0 and used as the button's click
                        // handler. Once a message is shown, any other type there throws
                        // ClassCastException.
                        ButtonKt.Button((Function0) extra, fillWidth, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                    }
                    // The message group is closed before the column node, mirroring the opening
                    // order.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
