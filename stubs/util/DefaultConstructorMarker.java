// R8 name of kotlin.jvm.internal.DefaultConstructorMarker: the marker type of synthetic default
// constructors, never instantiated.
package util;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
