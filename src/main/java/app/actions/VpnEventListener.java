package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import app.async.UiRunnable;
import app.ui.settings.ErrorState;
import dev.sollanex.app.MainActivity;
import dev.sollanex.app.data.SessionExpiredListener;

/**
 * Kind 0 handles a Boolean callback; any other kind handles the result from the VPN permission
 * screen.
 */
public final class VpnEventListener implements e.b_2, SessionExpiredListener {

    public final int kind;
    public final MainActivity activity;

    public VpnEventListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public void c(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                ((Boolean) obj).getClass();
                H2.i_2 pendingRequest = mainActivity.pendingVpnRequest;
                if (pendingRequest != null) {
                    String firstValue = (String) pendingRequest.f;
                    String secondValue = (String) pendingRequest.g;
                    // prepare returns null when VPN permission is already held, so the tunnel
                    // starts at once. Otherwise the consent screen is launched.
                    Intent intentPrepare = VpnService.prepare(mainActivity);
                    if (intentPrepare == null) {
                        mainActivity.pendingVpnRequest = null;
                        mainActivity.startVpnConnection(firstValue, secondValue);
                        mainActivity.setConnecting(false);
                    } else {
                        // The request is kept so the permission result can start it later.
                        mainActivity.pendingVpnRequest = new H2.i_2(firstValue, secondValue);
                        mainActivity.vpnPermissionLauncher.launch(intentPrepare);
                    }
                } else {
                    mainActivity.setConnecting(false);
                }
                break;
            default:
                MainActivity owner = this.activity;
                int i = MainActivity.initialFlag;
                e.a_2 result = (e.a_2) obj;
                X2.j_2.e(result, "result");
                H2.i_2 request = owner.pendingVpnRequest;
                // Cleared before checking, so a request is used at most once whatever the result.
                owner.pendingVpnRequest = null;
                // Only RESULT_OK (-1) with a stored request connects. A denial or a lost request
                // shows an error.
                if (result.f != -1 || request == null) {
                    owner.setAuthState(new ErrorState("VPN permission required"));
                    owner.setTrafficStats(null);
                } else {
                    owner.startVpnConnection((String) request.f, (String) request.g);
                }
                // Connecting ends on both paths.
                owner.setConnecting(false);
                break;
        }
    }

    @Override
    public void onSessionExpired() {
        int i = MainActivity.initialFlag;
        Activity mainActivity = this.activity;
        // The UI work is posted to the main thread, whatever thread reports the expiry.
        mainActivity.runOnUiThread(new UiRunnable(1, mainActivity));
    }
}
