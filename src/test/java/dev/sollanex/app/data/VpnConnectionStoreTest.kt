package dev.sollanex.app.data

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reboot check reads the boot clock: a smaller value than at connect means a reboot. */
@RunWith(RobolectricTestRunner::class)
class VpnConnectionStoreTest {
    @Test
    fun rebootIsSeenByTheBootClockGoingBack() {
        var clock = 5_000_000L
        val store = VpnConnectionStore(RuntimeEnvironment.getApplication()) { clock }
        assertFalse(store.wasRebootedSinceConnect())
        store.setConnected("jp")
        clock = 6_000_000L
        assertFalse(store.wasRebootedSinceConnect())
        clock = 120_000L
        assertTrue(store.wasRebootedSinceConnect())
    }
}
