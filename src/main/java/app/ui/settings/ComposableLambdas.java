/*
 * Supplies 21 fixed pieces of composable content as Function2 instances, one shared static
 * instance per kind. Each call casts its arguments to a Composer and a Number and runs the shared
 * skip gate. It then either draws its body or calls composer.skipToGroupEnd(). Most kinds draw a
 * single label through TextKt.text or a back arrow through IconKt.icon. Kind 2 builds a vector
 * icon once and caches it; kind 9 emits a padded column node holding a title and a bulleted body.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.IconKt;
import material.Icons;
import material.MaterialComponents;
import material.TextKt;

public final class ComposableLambdas implements Function2 {
    /**
     * Each static field holds one instance, assigned once in the static initializer below. What an
     * instance draws depends only on its kind, not on the field it is stored in.
     */
    public static final ComposableLambdas autoLabel;
    public static final ComposableLambdas resetPasswordBackIcon;
    public static final ComposableLambdas forgotPasswordBackIcon;
    public static final ComposableLambdas checkEmailBackIcon;
    public static final ComposableLambdas verifyEmailBackIcon;
    public static final ComposableLambdas logsBackIcon;
    public static final ComposableLambdas inviteEarnBackIcon;
    public static final ComposableLambdas settingsBackIcon;
    public static final ComposableLambdas clearLogsTitle;
    public static final ComposableLambdas clearLogsWarning;
    public static final ComposableLambdas confirmPasswordLabel;
    public static final ComposableLambdas countryProfileLabel;
    public static final ComposableLambdas createAccountLabel;
    public static final ComposableLambdas homeEmailLabel;
    public static final ComposableLambdas forgotPasswordEmailLabel;
    public static final ComposableLambdas inviteCodeLabel;
    public static final ComposableLambdas newPasswordLabel;
    public static final ComposableLambdas passwordFieldLabel;
    public static final ComposableLambdas rulesSection;
    public static final ComposableLambdas settingsIcon;
    public static final ComposableLambdas signInLabel;
    /**
     * The kind is the only instance state, so two instances with the same kind draw the same
     * content.
     */
    public final int kind;

    static {
        // Kinds 0 through 20 are assigned in this order, not in the order the fields are declared,
        // so a field's kind must be read here. For example, settingsIcon is kind 2, rulesSection
        // is kind 9, and verifyEmailBackIcon is kind 20, which reaches the default branch.
        forgotPasswordBackIcon = new ComposableLambdas(0);
        forgotPasswordEmailLabel = new ComposableLambdas(1);
        settingsIcon = new ComposableLambdas(2);
        inviteCodeLabel = new ComposableLambdas(3);
        signInLabel = new ComposableLambdas(4);
        createAccountLabel = new ComposableLambdas(5);
        homeEmailLabel = new ComposableLambdas(6);
        passwordFieldLabel = new ComposableLambdas(7);
        inviteEarnBackIcon = new ComposableLambdas(8);
        rulesSection = new ComposableLambdas(9);
        clearLogsTitle = new ComposableLambdas(10);
        clearLogsWarning = new ComposableLambdas(11);
        logsBackIcon = new ComposableLambdas(12);
        resetPasswordBackIcon = new ComposableLambdas(13);
        newPasswordLabel = new ComposableLambdas(14);
        confirmPasswordLabel = new ComposableLambdas(15);
        settingsBackIcon = new ComposableLambdas(16);
        autoLabel = new ComposableLambdas(17);
        countryProfileLabel = new ComposableLambdas(18);
        checkEmailBackIcon = new ComposableLambdas(19);
        verifyEmailBackIcon = new ComposableLambdas(20);
    }

    /**
     * The constructor is public, so instances beyond the static ones can be made, and any kind
     * without its own case falls through to the default back arrow.
     */
    public ComposableLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * composerArg must be a Composer and changed must be a boxed Number; otherwise the casts in
     * each case throw ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Every branch returns this one value, whether it draws or takes the composer.skipToGroupEnd() path.
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 19 each have a case. Default covers kind 20 and every other int, so an
        // unlisted kind draws a back arrow instead of failing.
        switch (this.kind) {
            // Kind 0 (forgotPasswordBackIcon) draws the back arrow. Kinds 8, 12, 13, 16, 19 and
            // default repeat this body exactly, so a change to the arrow must be made in all seven
            // places.
            case 0: {
                Composer composer = (Composer) composerArg;
                // Every case uses the same gate. composer.skipToGroupEnd() replaces the body only when the low
                // two bits of changed equal 2 and composer.getSkipping() returns true. For example, changed
                // 6 gives 6 & 3 = 2 and may skip, while changed 5 gives 1 and always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The tint is the theme's onBackground as read on this call, not fixed here.
                    IconKt.icon(Icons.arrowBack(), "Back", null, MaterialComponents.colorScheme(composer).onBackground, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 (forgotPasswordEmailLabel) shows "Email". Kind 6 shows the same text. This
            // call and the other plain labels pass only the string; every other argument is zero,
            // false or null.
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 (settingsIcon) draws a vector icon built from the path below.
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The icon is built only on first use and cached in the static theme.AppIcons.settings.
                    // Later calls from any instance reuse it and skip the path code below.
                    ui.ImageVector icon = theme.AppIcons.settings;
                    if (icon == null) {
                        // The builder is given the name "Filled.Settings" and false; the name
                        // travels with the vector that builder.build() returns.
                        ui.ImageVectorBuilder builder = new ui.ImageVectorBuilder("Filled.Settings", false);
                        int fillType = ui.ImageVectorBuilder.DefaultFillType;
                        // Both subpaths below go into one path with this single solid fill.
                        ui.SolidColor fill = new ui.SolidColor(ui.Colors.Black);
                        ui.PathBuilder path = new ui.PathBuilder(0);
                        // The outer subpath starts and ends at (19.14, 12.94): the lineTo at the
                        // end returns to the first point before path.close().
                        path.moveTo(19.14f, 12.94f);
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        // The horizontal steps are added straight to path.nodes between the
                        // builder calls, so their place in the node sequence follows the order of
                        // these lines. Moving one changes the outline.
                        path.nodes.add(new PathNode.RelativeHorizontalTo(-3.84f));
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.lineToRelative(2.03f, 1.58f);
                        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.nodes.add(new PathNode.RelativeHorizontalTo(3.84f));
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.lineTo(19.14f, 12.94f);
                        path.close();
                        // The inner subpath starts at (12, 15.6). Its relative curves end at (8.4,
                        // 12) and (12, 8.4), then at (15.6, 12), each 3.6 from (12, 12) along one
                        // axis, before the ui.PathEnd node and close.
                        path.moveTo(12.0f, 15.6f);
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        path.nodes.add(new ui.PathEnd(2, true));
                        path.close();
                        // The collected nodes and fill are added to the builder before
                        // builder.build(), so build sees the complete path.
                        ui.ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        // The cache is set only after builder.build() returns, so an exception while
                        // building leaves it null and the next call builds again.
                        theme.AppIcons.settings = icon;
                    }
                    // Unlike the back arrows, this call passes 0L as the tint argument instead of
                    // a theme colour, with "Settings" as the content description.
                    IconKt.icon(icon, "Settings", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 (inviteCodeLabel) shows the label "Invite code (if required)".
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Invite code (if required)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 (signInLabel) shows "Sign in".
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Sign in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 (createAccountLabel) shows "Create account".
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Create account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 (homeEmailLabel) duplicates kind 1's "Email" label.
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 (passwordFieldLabel) shows "Password".
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 (inviteEarnBackIcon) is the same back arrow as kind 0.
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.icon(Icons.arrowBack(), "Back", null, MaterialComponents.colorScheme(composer).onBackground, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 (rulesSection) emits its layout node directly through the composer instead of
            // calling a column helper. The node gets a padding of 20 and a measure policy built
            // with 8, and it holds a title and a body text.
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ui.Modifier paddingModifier = androidx.compose.foundation.layout.Paddings.padding(20);
                    Arrangement.Vertical verticalArrangement = layout.Arrangement.Top;
                    // The measure policy returned here is the value that SetMeasurePolicy stores
                    // on the node below.
                    layout.ColumnMeasurePolicy measurePolicy = util.SharedHelpers.spacedColumnPolicy(8, composer, 6);
                    // The hash is read before composer.startReusableNode() runs, so the value compared and written
                    // below is the one from before that call.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before
                    // composer.startReusableNode(), at the same point where the key hash and local
                    // map are read.
                    ui.Modifier modifier = ui.ComposedModifierKt.materializeModifier(composer, paddingModifier);
                    ComposeUiNode.Companion.getClass();
                    node.NodeConstructor nodeFactory = node.ComposeUiNodeCompanion.Constructor;
                    // composer.startReusableNode() opens the node group that composer.endNode()
                    // closes after the two texts. The createNode or useNode call and every
                    // Updater.set must fall between them, or they would act on the wrong group.
                    composer.startReusableNode();
                    // Only when composer.getInserting() is true is the node created through
                    // composer.createNode(nodeFactory); otherwise composer.useNode() runs. The measure policy,
                    // local map and modifier are set on both paths.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order on the node just created or reused: measure
                    // policy, then composition locals, then the key hash when needed, then the
                    // modifier.
                    runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
                    runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
                    node.NodeSetter setKeyHash = node.ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is sent again only while inserting or when the remembered
                    // Integer differs. For example, a remembered 42 against a current hash of 42
                    // skips the update, while 43 runs it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        util.SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    runtime.Updater.set(composer, node.ComposeUiNodeCompanion.SetModifier, modifier);
                    // Title and body take the theme's titleMedium and bodyMedium styles and its onSurface
                    // and onSurfaceVariant colours, each read at this call.
                    TextStyle titleStyle = MaterialComponents.typography(composer).titleMedium;
                    // The children are added to the node in call order, so the title comes before
                    // the body.
                    TextKt.text("Rules", null, MaterialComponents.colorScheme(composer).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                    TextStyle bodyStyle = MaterialComponents.typography(composer).bodyMedium;
                    // The four bullet lines are one string joined by \n, so they form a single
                    // text child instead of four.
                    TextKt.text("\u2022 Credit is not cash\n\u2022 Refunds reverse Stripe credit (next bill may be higher)\n\u2022 Self-referrals are blocked\n\u2022 Credit applies in the friend’s payment currency", null, MaterialComponents.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    // Both texts sit between composer.startReusableNode() above and this composer.endNode(). The
                    // remembered blocks elsewhere end with composer.endReplaceGroup() after a
                    // composer.startReplaceGroup(key).
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10 (clearLogsTitle) shows "Clear logs?".
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Clear logs?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 11 (clearLogsWarning) shows a fixed sentence about the log buffer and the file
            // on disk.
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("This clears the in-app log buffer. stderr.log on disk is kept.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 12 (logsBackIcon) is the same back arrow as kind 0.
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.icon(Icons.arrowBack(), "Back", null, MaterialComponents.colorScheme(composer).onBackground, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13 (resetPasswordBackIcon) is the same back arrow as kind 0.
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.icon(Icons.arrowBack(), "Back", null, MaterialComponents.colorScheme(composer).onBackground, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14 (newPasswordLabel) shows "New password".
            case 14: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("New password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15 (confirmPasswordLabel) shows "Confirm password".
            case 15: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Confirm password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 16 (settingsBackIcon) is the same back arrow as kind 0.
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.icon(Icons.arrowBack(), "Back", null, MaterialComponents.colorScheme(composer).onBackground, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 17 (autoLabel) shows "Auto".
            case 17: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Auto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 18 (countryProfileLabel) shows "Country profile".
            case 18: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.text("Country profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 19 (checkEmailBackIcon) is the same back arrow as kind 0.
            case 19: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.icon(Icons.arrowBack(), "Back", null, MaterialComponents.colorScheme(composer).onBackground, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The default branch serves kind 20 (verifyEmailBackIcon) and any kind outside 0 to
            // 20.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.icon(Icons.arrowBack(), "Back", null, MaterialComponents.colorScheme(composer).onBackground, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
