/*
 * Checks that DefaultNetworkListener still follows the default network when registering the
 * network callback throws. RefusedCallback replaces ConnectivityManager's registration with a
 * throw. The test expects start to hand the active network to the listener anyway, and
 * currentNetwork to track the system's state afterwards.
 */
package dev.sollanex.app.vpn

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/** The default network that the tunnel follows, when the system refuses the network callback. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DefaultNetworkListenerTest.RefusedCallback::class])
class DefaultNetworkListenerTest {
    @Implements(ConnectivityManager::class)
    class RefusedCallback : ShadowConnectivityManager() {
        @Implementation
        override fun registerBestMatchingNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback, handler: Handler) {
            throw RuntimeException("too many network callbacks")
        }
    }

    @Test
    fun withoutTheCallbackTheActiveNetworkIsFollowed() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val seen = mutableListOf<Network?>()
        DefaultNetworkListener.INSTANCE.start("test", { network: Network? -> seen.add(network) }, connectivity)
        // start delivers the active network exactly once, before it returns, even though no
        // callback was registered.
        assertEquals(listOf(connectivity.activeNetwork), seen)
        shadowOf(connectivity).setDefaultNetworkActive(false) // the phone loses its network
        // currentNetwork reads the system state on each call, so the lost network comes back as
        // null.
        assertNull(DefaultNetworkListener.INSTANCE.currentNetwork(connectivity))
        // stop is given the same key that start used.
        DefaultNetworkListener.INSTANCE.stop("test", connectivity)
    }
}
