// Stand-in for libbox's OutboundGroupIterator (sing-box core, gomobile): the stand-in engine has
// no outbound groups and sends none.
package io.nekohasekai.libbox;

public interface OutboundGroupIterator {
}
