// Stand-in for libbox's InterfaceUpdateListener (sing-box core, gomobile): takes the default
// interface from the platform's monitor.
package io.nekohasekai.libbox;

public interface InterfaceUpdateListener {
    void updateDefaultInterface(String interfaceName, int interfaceIndex, boolean isExpensive, boolean isConstrained);
}
