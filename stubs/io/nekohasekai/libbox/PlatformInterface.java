// Stand-in for libbox's PlatformInterface (sing-box core, gomobile): the device services the engine
// uses, with only the members the stand-in engine calls.
package io.nekohasekai.libbox;

public interface PlatformInterface {
    /** Opens the tun device and returns its file descriptor. */
    int openTun(TunOptions options) throws Exception;

    /** Binds an outbound socket to the default interface, outside the tunnel. */
    void autoDetectInterfaceControl(int fd) throws Exception;

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;
}
