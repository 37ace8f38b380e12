/*
 * Stores app settings in one private SharedPreferences file, with a getter and setter for each
 * setting and Gson JSON for the cached region list. Setting the route mode or smart locale
 * normally also marks routing bootstrap done. applyChinaSmartBootstrapIfNeeded acts only while
 * that mark is absent, so its first-run defaults never overwrite a choice already made. Writes go
 * through Editor.apply, so they reach memory at once and disk asynchronously.
 */
package dev.sollanex.app.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.sollanex.app.vpn.RouteMode

class AppSettingsStore(context: Context) {
    /**
     * The file name and every key below are the persisted identifiers, so renaming any of them
     * leaves earlier stored values unread.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * An anonymous TypeToken subclass keeps the List<RegionOption> element type at runtime, so
     * Gson builds RegionOption objects rather than generic maps.
     */
    private val regionListType = object : TypeToken<List<RegionOption>>() {}.type

    fun getRouteMode(): RouteMode {
        // Passes null when nothing is stored and leaves the fallback to RouteMode.fromValue.
        return RouteMode.fromValue(prefs.getString(KEY_ROUTE_MODE, null))
    }

    fun setRouteMode(mode: RouteMode, markBootstrapDone: Boolean = true) {
        // The inner apply is Kotlin's scope function, which returns the same editor. The trailing
        // apply() is the preferences commit, and it writes the bootstrap mark together with the
        // mode.
        prefs.edit()
            .putString(KEY_ROUTE_MODE, mode.value)
            .apply {
                if (markBootstrapDone) {
                    putBoolean(KEY_ROUTING_BOOTSTRAP_DONE, true)
                }
            }
            .apply()
    }

    fun getSmartLocalePreference(): String {
        // The elvis turns getString's nullable result into a value that is never null, and it is
        // "auto" when unset.
        return prefs.getString(KEY_SMART_LOCALE, "auto") ?: "auto"
    }

    fun setSmartLocalePreference(preference: String, markBootstrapDone: Boolean = true) {
        prefs.edit()
            .putString(KEY_SMART_LOCALE, preference)
            .apply {
                if (markBootstrapDone) {
                    putBoolean(KEY_ROUTING_BOOTSTRAP_DONE, true)
                }
            }
            .apply()
    }

    fun getKillSwitchEnabled(): Boolean {
        // Defaults to on when never set. Reboot auto-reconnect does the same, while crash
        // reporting and the smart hint default to off.
        return prefs.getBoolean(KEY_KILL_SWITCH_ENABLED, true)
    }

    fun setKillSwitchEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_KILL_SWITCH_ENABLED, enabled).apply()
    }

    fun getPreferredRegion(): String? {
        return prefs.getString(KEY_PREFERRED_REGION, null)
    }

    fun setPreferredRegion(code: String) {
        prefs.edit().putString(KEY_PREFERRED_REGION, code).apply()
    }

    fun getRebootAutoReconnectEnabled(): Boolean {
        return prefs.getBoolean(KEY_REBOOT_AUTO_RECONNECT, true)
    }

    fun setRebootAutoReconnectEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_REBOOT_AUTO_RECONNECT, enabled).apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun getCachedRegions(): List<RegionOption> {
        val raw = prefs.getString(KEY_CACHED_REGIONS, null) ?: return emptyList()
        // Malformed or mismatched JSON gives an empty list instead of throwing, the same as having
        // no cache at all.
        return runCatching<List<RegionOption>> {
            gson.fromJson(raw, TypeToken.get(regionListType)) as List<RegionOption>
        }.getOrDefault(emptyList())
    }

    fun setCachedRegions(regions: List<RegionOption>) {
        prefs.edit().putString(KEY_CACHED_REGIONS, gson.toJson(regions)).apply()
    }

    fun getLogLevel(): LogLevel {
        return LogLevel.fromValue(prefs.getString(KEY_LOG_LEVEL, null))
    }

    fun setLogLevel(level: LogLevel) {
        prefs.edit().putString(KEY_LOG_LEVEL, level.value).apply()
    }

    fun getCrashReportingEnabled(): Boolean {
        return prefs.getBoolean(KEY_CRASH_REPORTING_ENABLED, false)
    }

    fun setCrashReportingEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_CRASH_REPORTING_ENABLED, enabled).apply()
    }

    fun getShowSmartHint(): Boolean {
        return prefs.getBoolean(KEY_SHOW_SMART_HINT, false)
    }

    /**
     * Within this class only the China bootstrap sets the hint true, and only this call clears it.
     */
    fun clearSmartHint() {
        prefs.edit().putBoolean(KEY_SHOW_SMART_HINT, false).apply()
    }

    fun isRoutingBootstrapDone(): Boolean {
        return prefs.getBoolean(KEY_ROUTING_BOOTSTRAP_DONE, false)
    }

    /**
     * Takes effect at most once per preferences file. The done flag is written for every country,
     * so a later call returns early even when the first code was not China.
     */
    fun applyChinaSmartBootstrapIfNeeded(detectedCountryIso: String) {
        if (isRoutingBootstrapDone()) {
            return
        }
        // The code is trimmed and uppercased, so " cn" matches. A match switches to smart routing
        // with an automatic locale and asks for the hint.
        val isChina = detectedCountryIso.trim().uppercase() == "CN"
        prefs.edit()
            .putBoolean(KEY_ROUTING_BOOTSTRAP_DONE, true)
            .apply {
                if (isChina) {
                    putString(KEY_ROUTE_MODE, RouteMode.SMART.value)
                    putString(KEY_SMART_LOCALE, "auto")
                    putBoolean(KEY_SHOW_SMART_HINT, true)
                }
            }
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "tuno_settings"
        private const val KEY_ROUTE_MODE = "route_mode"
        private const val KEY_SMART_LOCALE = "smart_locale"
        private const val KEY_KILL_SWITCH_ENABLED = "kill_switch_enabled"
        private const val KEY_PREFERRED_REGION = "preferred_region"
        private const val KEY_REBOOT_AUTO_RECONNECT = "reboot_auto_reconnect"
        private const val KEY_CACHED_REGIONS = "cached_regions"
        private const val KEY_LOG_LEVEL = "log_level"
        private const val KEY_CRASH_REPORTING_ENABLED = "crash_reporting_enabled"
        private const val KEY_SHOW_SMART_HINT = "show_smart_hint"
        private const val KEY_ROUTING_BOOTSTRAP_DONE = "routing_bootstrap_done"
    }
}

// Kotlin callers also read and write these settings with property syntax.
var AppSettingsStore.killSwitchEnabled: Boolean
    get() = getKillSwitchEnabled()
    set(value) = setKillSwitchEnabled(value)

var AppSettingsStore.rebootAutoReconnectEnabled: Boolean
    get() = getRebootAutoReconnectEnabled()
    set(value) = setRebootAutoReconnectEnabled(value)

var AppSettingsStore.preferredRegion: String?
    get() = getPreferredRegion()
    set(value) {
        // Assigning null does nothing, and the stored region stays.
        if (value != null) setPreferredRegion(value)
    }

val AppSettingsStore.logLevel: LogLevel
    get() = getLogLevel()

val AppSettingsStore.crashReportingEnabled: Boolean
    get() = getCrashReportingEnabled()
