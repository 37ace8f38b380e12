// Stand-in for libbox's RoutePrefixIterator (sing-box core, gomobile).
package io.nekohasekai.libbox;

public interface RoutePrefixIterator {
    boolean hasNext();

    RoutePrefix next();
}
