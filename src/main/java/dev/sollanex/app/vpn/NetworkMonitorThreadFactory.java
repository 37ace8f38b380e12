/*
 * Lets an executor get its threads from DefaultNetworkMonitor.newDaemonThread instead of creating
 * them.
 */
package dev.sollanex.app.vpn;

import java.util.concurrent.ThreadFactory;

public final class NetworkMonitorThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return DefaultNetworkMonitor.newDaemonThread(runnable);
    }
}
