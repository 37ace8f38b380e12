// Stand-in for libbox's SystemProxyStatus (sing-box core, gomobile): the app manages no system
// proxy.
package io.nekohasekai.libbox;

public final class SystemProxyStatus {
}
