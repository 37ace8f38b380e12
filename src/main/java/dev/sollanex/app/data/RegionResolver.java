/*
 * Chooses a region code from a list of options. It keeps the requested code when it is listed, and
 * otherwise falls back to the first option's code or an empty string.
 */
package dev.sollanex.app.data;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegionResolver {
    public static final String resolveRegion(String region, List<RegionOption> regions) {
        Intrinsics.checkNotNullParameter(regions, "regions");
        // Example: "de" with options [fr, de] returns "de". A blank or unlisted code with [fr, de]
        // returns "fr". An empty list returns "".
        if (region != null && !StringsKt.isBlank(region) && !regions.isEmpty()) {
            Iterator<RegionOption> it = regions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(it.next().getCode(), region)) {
                    return region;
                }
            }
        }
        RegionOption first = CollectionsKt.firstOrNull(regions);
        String code = first != null ? first.getCode() : null;
        return code == null ? "" : code;
    }
}
