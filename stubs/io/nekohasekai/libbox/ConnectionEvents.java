// Stand-in for libbox's ConnectionEvents (sing-box core, gomobile): the stand-in engine tracks no
// connections and sends none.
package io.nekohasekai.libbox;

public interface ConnectionEvents {
}
