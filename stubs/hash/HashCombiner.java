// R8-outlined helper of generated hashCode(): (hash + value.hashCode()) * multiplier.
package hash;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
