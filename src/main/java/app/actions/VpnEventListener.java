/*
 * Receives activity results and session-expiry callbacks for a MainActivity, with kind choosing
 * the result handler. Both result handlers meet through the activity's pendingConfig pair. Kind 0
 * either starts the VPN at once or keeps the pair and launches the permission screen, and the
 * other kind consumes that pair when the screen returns.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.async.SessionExpiredSignOut;
import app.ui.settings.ErrorState;
import dev.sollanex.app.MainActivity;
import dev.sollanex.app.data.SessionExpiredListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VpnEventListener implements ActivityResultCallback, SessionExpiredListener {

    public final int kind;
    public final MainActivity activity;

    public VpnEventListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                ((Boolean) obj).getClass();
                Pair pendingRequest = mainActivity.pendingConfig;
                if (pendingRequest != null) {
                    String firstValue = (String) pendingRequest.getFirst();
                    String secondValue = (String) pendingRequest.getSecond();
                    Intent intentPrepare = VpnService.prepare(mainActivity);
                    // VpnService.prepare returns null when the app already holds VPN permission,
                    // so the connection starts without asking.
                    if (intentPrepare == null) {
                        mainActivity.pendingConfig = null;
                        mainActivity.startVpnConnection(firstValue, secondValue);
                        mainActivity.setConnecting(false);
                    } else {
                        mainActivity.pendingConfig = new Pair(firstValue, secondValue);
                        // The connecting flag is left as is here; the callback that receives the
                        // permission result resets it.
                        mainActivity.vpnPermissionLauncher.launch(intentPrepare);
                    }
                } else {
                    mainActivity.setConnecting(false);
                }
                break;
            default:
                MainActivity owner = this.activity;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                Pair request = owner.pendingConfig;
                // pendingConfig is cleared before the result is checked, so a denied or cancelled
                // request leaves no pair behind.
                owner.pendingConfig = null;
                if (result.getResultCode() != Activity.RESULT_OK || request == null) {
                    owner.setAuthState(new ErrorState("VPN permission required"));
                    owner.setTrafficStats(null);
                } else {
                    owner.startVpnConnection((String) request.getFirst(), (String) request.getSecond());
                }
                owner.setConnecting(false);
                break;
        }
    }

    @Override
    public void onSessionExpired() {
        Activity mainActivity = this.activity;
        // runOnUiThread runs the sign-out at once when already on the main thread and posts it
        // otherwise.
        mainActivity.runOnUiThread(new SessionExpiredSignOut(1, mainActivity));
    }
}
