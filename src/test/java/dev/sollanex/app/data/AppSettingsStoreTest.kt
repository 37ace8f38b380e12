/*
 * Checks AppSettingsStore's first-start routing choice and RegionResolver's region pick directly,
 * with a fresh store on the test application and no screens involved. The China bootstrap acts
 * only on its first call, whatever country that call sees. The resolver keeps a listed preference
 * and otherwise falls back to the first region.
 */
package dev.sollanex.app.data

import android.content.Context
import dev.sollanex.app.vpn.RouteMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstStartInChinaTurnsOnSmartRoutingOnce() {
        val store = AppSettingsStore(context)
        // A leading space and lowercase still count as China here, and later "CN" is treated the
        // same way, so the code is trimmed and compared without case.
        store.applyChinaSmartBootstrapIfNeeded(" cn")
        assertEquals(RouteMode.SMART, store.getRouteMode())
        assertEquals("auto", store.getSmartLocalePreference())
        assertTrue(store.getShowSmartHint())

        // The user's own choice afterwards stands; a second detection changes nothing.
        store.setRouteMode(RouteMode.GLOBAL)
        store.applyChinaSmartBootstrapIfNeeded("CN")
        assertEquals(RouteMode.GLOBAL, store.getRouteMode())
    }

    @Test
    fun firstStartElsewhereKeepsGlobalAndEndsTheBootstrap() {
        val store = AppSettingsStore(context)
        store.applyChinaSmartBootstrapIfNeeded("DE")
        // The first call, with another country, already uses up the bootstrap, so a later China
        // detection keeps Global and shows no hint.
        store.applyChinaSmartBootstrapIfNeeded("CN")
        assertEquals(RouteMode.GLOBAL, store.getRouteMode())
        assertFalse(store.getShowSmartHint())
    }

    @Test
    fun preferredRegionIsKeptOnlyWhenListed() {
        val regions = listOf(RegionOption("us", "United States"), RegionOption("de", "Germany"))
        assertEquals("de", RegionResolver.resolveRegion("de", regions))
        assertEquals("us", RegionResolver.resolveRegion("xx", regions))
        // A blank preference also falls back to the first region, and an empty list gives an empty
        // code.
        assertEquals("us", RegionResolver.resolveRegion(" ", regions))
        assertEquals("", RegionResolver.resolveRegion("de", emptyList()))
    }
}
