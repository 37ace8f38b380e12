// Stand-in for libbox's CommandServerHandler (sing-box core, gomobile): what the engine asks of
// the app that runs it.
package io.nekohasekai.libbox;

public interface CommandServerHandler {
    void serviceStop();

    void serviceReload();

    void setSystemProxyEnabled(boolean enabled);

    void writeDebugMessage(String message);

    SystemProxyStatus getSystemProxyStatus();
}
