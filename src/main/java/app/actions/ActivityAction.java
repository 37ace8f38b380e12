/*
 * Runs one UI action against MainActivity each time this Function0 is invoked, with the action
 * fixed by the mode given at construction. Some modes start another activity directly: mode 0
 * opens the system VPN settings and mode 4 opens the pricing page. Modes 1, 2 and the default
 * launch coroutines and return at once. Mode 3 tears down a connected session, and every call
 * returns Unit.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.settings.ConnectedState;
import app.ui.settings.Loading;
import dev.sollanex.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One activity action per mode. Mode 5 reloads the profile when signed in; every unlisted mode (6,
 * Manage billing) opens the billing portal.
 */
public final class ActivityAction implements Function0 {

    /**
     * Chosen once at construction and never changed, so an instance always runs the same branch;
     * any value outside 0 to 5 takes the default branch.
     */
    public final int mode;
    public final MainActivity activity;

    public ActivityAction(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                mainActivity.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
                break;
            case 1:
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed, and invoke returns before it finishes; the null argument
                // is the continuation slot that launch fills in when it starts the lambda.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectRetry(mainActivity, null));
                break;
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegionConnector(mainActivity, null));
                break;
            case 3:
                // Mode 3 acts only while the auth state is ConnectedState; in any other state the
                // click does nothing. The VPN is stopped first, then the UI state moves to Loading
                // and the connecting flag and connectJob field are reset.
                if (mainActivity.getAuthState() instanceof ConnectedState) {
                    mainActivity.stopVpnConnection();
                    mainActivity.setAuthState(Loading.INSTANCE);
                    mainActivity.setConnecting(false);
                    mainActivity.connectJob = null;
                    break;
                }
                break;
            case 4:
                // The flag is raised before the external page opens, so it is already set whenever
                // the activity comes back to the foreground.
                mainActivity.profileRefreshPending = true;
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/en/pricing")));
                break;
            case 5:
                mainActivity.loadProfileIfSignedIn();
                break;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenBillingPortalAction(mainActivity, null));
                break;
        }
        return unit;
    }
}
