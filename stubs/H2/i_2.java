// R8 name of kotlin.Pair (Kotlin standard library), a final class: the same pair, first and second
// as fields f and g.
package H2;

public final class i_2<A, B> {
    public final A f;
    public final B g;

    public i_2(A first, B second) {
        this.f = first;
        this.g = second;
    }
}
