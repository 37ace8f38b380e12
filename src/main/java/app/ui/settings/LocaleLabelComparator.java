/*
 * Orders locale profiles by label in natural string order, which is case-sensitive, so "Germany"
 * sorts before "france".
 */
package app.ui.settings;

import dev.sollanex.app.vpn.LocaleProfile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LocaleLabelComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        // compareValues puts a null label before any non-null one.
        return ComparisonsKt.compareValues(((LocaleProfile) lhs).getLabel(), ((LocaleProfile) rhs).getLabel());
    }
}
