package dev.sollanex.app.data;

import collections.CollectionUtils;

import app.util.Intrinsics;

import textsearch.ServerClientIdProvider;

import java.util.Iterator;
import java.util.List;

public final class ModelsKt {
    /**
     * Keeps region only if it is non-blank and one of the listed codes. Otherwise it returns the
     * first region's code, or "" for an empty list. For example, an unlisted "xx" gives the first
     * code.
     */
    public static final String resolveRegion(String region, List<RegionOption> regions) {
        Intrinsics.checkNotNullParameter(regions, "regions");
        if (region != null && !ServerClientIdProvider.isBlank(region) && !regions.isEmpty()) {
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
        RegionOption first = (RegionOption) CollectionUtils.firstOrNull(regions);
        String code = first != null ? first.getCode() : null;
        return code == null ? "" : code;
    }
}
