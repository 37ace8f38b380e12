/*
 * Renders one of four small composable bodies tied to one MutableState held by the instance. Kinds
 * 0 and 2 remember a ScreenToggleAction built over that state and pass it as the click handler of
 * a text button or an icon button. Kind 1 and the default read the state's Boolean value while
 * composing: kind 1 to choose an icon and its description, the default to drive a dropdown
 * trailing icon.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.actions.ScreenToggleAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind picks one of four bodies over the same visible state; kind 2 nests a kind 1
 * instance as its content.
 */
public final class VisibilityContent implements Function2 {
    public final int kind;
    /**
     * The state must hold a Boolean for kind 1 and the default, which cast getValue() directly;
     * kinds 0 and 2 only pass the state on.
     */
    public final MutableState visible;

    /**
     * Arguments come state first, kind second, the reverse of ActionLambda and UpdateLambda.
     */
    public VisibilityContent(MutableState visible, int kind) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The replace group brackets the remember lookup, so the remembered action
                    // keeps its slot between compositions.
                    composer.startReplaceGroup(-1131147056);
                    Object rememberedValue = composer.rememberedValue();
                    MutableState visibleState = this.visible;
                    // Built only when composer.rememberedValue() returns the Composer.Companion.getEmpty() sentinel and never rebuilt
                    // when visible changes, unlike kind 2.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenToggleAction(visibleState, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The remembered action is the button's click handler, and
                    // LogsScreenLambdas.cancelLabel supplies its content.
                    material.MaterialComponents.textButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, LogsScreenLambdas.cancelLabel, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A true value gives theme.AppIcons.visibilityOff() and "Hide password"; false
                    // gives theme.AppIcons.visibility() and "Show password". The value is read
                    // twice, once for the icon and once for the description.
                    material.IconKt.icon(((Boolean) this.visible.getValue()).booleanValue() ? theme.AppIcons.visibilityOff() : theme.AppIcons.visibility(), ((Boolean) this.visible.getValue()).booleanValue() ? "Hide password" : "Show password", null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-35802852);
                    MutableState visibleState = this.visible;
                    // composer.changed(visibleState) is called before composer.rememberedValue(),
                    // and both run inside the replace group opened just above.
                    boolean stateChanged = composer.changed(visibleState);
                    Object rememberedValue = composer.rememberedValue();
                    // Also rebuilt whenever composer.changed(visibleState) returns true, so a new action
                    // is made with the state passed at that call.
                    if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenToggleAction(visibleState, 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Each composition builds a new kind 1 instance over the same state and passes
                    // it to rememberComposableLambda under a fixed key. The icon inside the button
                    // therefore reads the same state as the toggle action.
                    material.MaterialComponents.iconButton((Function0) rememberedValue, null, false, null, null, lambda.ComposableLambdaKt.rememberComposableLambda(1661768206, new VisibilityContent(visibleState, 1), composer), composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The current Boolean is passed as TrailingIcon's first argument, so this body
                    // needs the state's value to be a Boolean too.
                    material.ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) this.visible.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
