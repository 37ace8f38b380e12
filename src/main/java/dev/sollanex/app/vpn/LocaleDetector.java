package dev.sollanex.app.vpn;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class LocaleDetector {
    public static final LocaleDetector INSTANCE = new LocaleDetector();

    private LocaleDetector() {}

    /**
     * Detects the country ISO code for the current device.
     *
     * Priority:
     * 1. Network country ISO from TelephonyManager
     * 2. SIM country ISO from TelephonyManager
     * 3. System locale country
     * 4. Fallback to empty string
     */
    public String detectCountryIso(Context context) {
        Object systemService = context.getSystemService(Context.TELEPHONY_SERVICE);
        // No telephony service, or one of another type, skips straight to the locale.
        TelephonyManager telephonyManager =
                systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;

        // Try network country ISO first
        String networkIso = null;
        if (telephonyManager != null) {
            String networkCountryIso = telephonyManager.getNetworkCountryIso();
            if (networkCountryIso != null) {
                // Locale.US keeps upper-casing independent of the device locale, and trimming
                // handles padded values such as " us" becoming "US".
                networkIso = StringsKt.trim(networkCountryIso).toString().toUpperCase(Locale.US);
            }
        }
        if (networkIso == null) {
            networkIso = "";
        }
        // Only exactly two characters are accepted. Empty or longer values fall through to the
        // next source.
        if (networkIso.length() == 2) {
            return networkIso;
        }

        // Try SIM country ISO
        String simIso = null;
        if (telephonyManager != null) {
            String simCountryIso = telephonyManager.getSimCountryIso();
            if (simCountryIso != null) {
                simIso = StringsKt.trim(simCountryIso).toString().toUpperCase(Locale.US);
            }
        }
        if (simIso == null) {
            simIso = "";
        }
        if (simIso.length() == 2) {
            return simIso;
        }

        // Fall back to system locale
        String localeCountry = StringsKt.trim(Locale.getDefault().getCountry())
                .toString()
                .toUpperCase(Locale.US);
        if (localeCountry.length() == 2) {
            return localeCountry;
        }

        // Empty string when no source yields a two-character code.
        return "";
    }
}
