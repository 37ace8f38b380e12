/*
 * Applies a settings change from the UI; mode 0 takes a LogLevel and any other mode takes a
 * Boolean for crash reporting. Both first persist the value through the activity's
 * appSettingsStore and then mirror it into settingState. The crash branch then calls
 * CrashReporting.apply. If appSettingsStore is still null, both throw the Kotlin
 * uninitialized-property exception and neither store nor state changes.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import dev.sollanex.app.MainActivity;
import dev.sollanex.app.data.AppSettingsStore;
import dev.sollanex.app.data.LogLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingChangeAction implements Function1 {

    public final int mode;
    public final MainActivity activity;
    public final MutableState settingState;

    public SettingChangeAction(MainActivity mainActivity, MutableState mutableState, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.settingState = mutableState;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0:
                LogLevel level = (LogLevel) p;
                // A null level throws here, naming "level", before anything is written.
                Intrinsics.checkNotNullParameter(level, "level");
                AppSettingsStore appSettingsStore = activity.appSettingsStore;
                if (appSettingsStore != null) {
                    appSettingsStore.setLogLevel(level);
                    // The store is written before the UI state, so if setLogLevel throws,
                    // settingState still shows the old level.
                    settingState.setValue(level);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appSettingsStore");
                // Never reached, because the call above always throws; it only satisfies Java's
                // flow analysis.
                throw null;
            default:
                boolean enabled = ((Boolean) p).booleanValue();
                AppSettingsStore appSettingsStore2 = activity.appSettingsStore;
                if (appSettingsStore2 != null) {
                    appSettingsStore2.setCrashReportingEnabled(enabled);
                    settingState.setValue(Boolean.valueOf(enabled));
                    // Runs after both the store and settingState hold the new flag.
                    diagnostics.CrashReporting.apply(activity);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appSettingsStore");
                throw null;
        }
    }
}
