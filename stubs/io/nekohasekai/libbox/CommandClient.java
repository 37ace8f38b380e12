// Stand-in for libbox's CommandClient (sing-box core, gomobile): connects to the started
// CommandServer and passes its log lines (command 0) and, every status interval, its status
// (command 1) to the handler.
package io.nekohasekai.libbox;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Attaches in-process to the server that Libbox.server holds, throwing if none is started; log
 * lines are pushed by that server, and status goes out at once and then every interval on a daemon
 * thread.
 */
public final class CommandClient {
    final CommandClientHandler handler;
    private final CommandClientOptions options;
    private CommandServer server;
    private ScheduledExecutorService statusTimer;

    public CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    public synchronized void connect() throws Exception {
        CommandServer current = Libbox.server;
        if (current == null) {
            throw new IOException("command server not started");
        }
        server = current;
        handler.connected();
        if (options.commands.contains(0)) {
            current.addLogClient(this);
        }
        if (options.commands.contains(1)) {
            statusTimer = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "libbox-status");
                thread.setDaemon(true);
                return thread;
            });
            statusTimer.scheduleAtFixedRate(() -> handler.writeStatus(current.status()),
                    0L, options.getStatusInterval(), TimeUnit.NANOSECONDS);
        }
    }

    public synchronized void disconnect() {
        if (statusTimer != null) {
            statusTimer.shutdownNow();
            statusTimer = null;
        }
        if (server != null) {
            server.removeLogClient(this);
            server = null;
        }
    }
}
