// Stand-in for libbox's CommandServer, the sing-box core's service runner (native, not served): it
// reads the config it is given, opens the tun through the platform, hands its outbound sockets to
// the platform, follows the default interface and serves status and log lines to CommandClients.
// It moves no packets, so its traffic totals stay 0.
package io.nekohasekai.libbox;

import android.os.ParcelFileDescriptor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommandServer {
    private static final List<String> LEVELS =
            Arrays.asList("panic", "fatal", "error", "warn", "info", "debug", "trace");
    private static final int INFO = 4;

    private final PlatformInterface platform;
    private final ArrayDeque<LogEntry> logs = new ArrayDeque<>();
    private final List<CommandClient> logClients = new CopyOnWriteArrayList<>();
    private final InterfaceUpdateListener monitor = (name, index, expensive, constrained) ->
            log(INFO, name.isEmpty() ? "network: no default interface" : "network: default interface " + name + ", index " + index);
    private int logLevel = INFO;
    private volatile boolean running;

    /** The stand-in never stops or reloads by itself, so it asks nothing of the handler. */
    CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        this.platform = platform;
    }

    /** Lets command clients connect. */
    public void start() {
        Libbox.server = this;
    }

    /** Starts the service from the config, or restarts it with the new one; a bad config throws. */
    public synchronized void startOrReloadService(String configContent, OverrideOptions options) throws Exception {
        JSONObject config = new JSONObject(configContent);
        JSONObject log = config.optJSONObject("log");
        String level = log == null ? "info" : log.optString("level", "info");
        if (!LEVELS.contains(level)) {
            throw new IllegalArgumentException("log: unknown level " + level);
        }
        closeService();
        logLevel = LEVELS.indexOf(level);
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if ("tun".equals(inbound.optString("type"))) {
                TunOptions tun = new TunOptions(inbound, config.optJSONObject("dns"));
                platform.openTun(tun);
                log(INFO, "inbound/tun[" + inbound.optString("tag") + "]: started, " + tun);
            }
        }
        JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            String name = "outbound/" + outbound.optString("type") + "[" + outbound.optString("tag") + "]";
            if (outbound.has("server")) {
                protectSocket();
                log(INFO, name + ": server " + outbound.optString("server") + ":" + outbound.optInt("server_port"));
            } else {
                log(INFO, name + ": ready");
            }
        }
        JSONObject route = config.optJSONObject("route");
        JSONArray rules = route == null ? null : route.optJSONArray("rules");
        JSONArray ruleSets = route == null ? null : route.optJSONArray("rule_set");
        log(INFO, "router: " + (rules == null ? 0 : rules.length()) + " rules, "
                + (ruleSets == null ? 0 : ruleSets.length()) + " rule sets, final "
                + (route == null ? "" : route.optString("final", "")));
        platform.startDefaultInterfaceMonitor(monitor);
        running = true;
        log(INFO, "sing-box started");
    }

    /**
     * The socket an outbound dials with, bound outside the tunnel by the platform. A host that
     * gives no descriptor for it (the JVM under Robolectric) leaves nothing to bind.
     */
    private void protectSocket() throws Exception {
        try (Socket socket = new Socket()) {
            socket.bind(null);
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromSocket(socket);
            if (descriptor != null) {
                platform.autoDetectInterfaceControl(descriptor.getFd());
                descriptor.close();
            }
        }
    }

    public synchronized void closeService() throws Exception {
        if (!running) {
            return;
        }
        running = false;
        platform.closeDefaultInterfaceMonitor(monitor);
        log(INFO, "sing-box closed");
    }

    /** Stops serving command clients; the service itself is closed by closeService. */
    public void close() {
        if (Libbox.server == this) {
            Libbox.server = null;
        }
        for (CommandClient client : logClients) {
            client.handler.disconnected("command server closed");
        }
        logClients.clear();
    }

    StatusMessage status() {
        return new StatusMessage(running, 0L, 0L);
    }

    /** Sends the buffered lines to a new client, then each new line as it comes. */
    void addLogClient(CommandClient client) {
        synchronized (logs) {
            client.handler.writeLogs(entries(new ArrayList<>(logs)));
            logClients.add(client);
        }
    }

    void removeLogClient(CommandClient client) {
        logClients.remove(client);
    }

    private void log(int level, String message) {
        if (level > logLevel) {
            return;
        }
        LogEntry entry = new LogEntry(level, message);
        synchronized (logs) {
            while (!logs.isEmpty() && logs.size() >= Libbox.options.logMaxLines) {
                logs.removeFirst();
            }
            logs.addLast(entry);
            for (CommandClient client : logClients) {
                client.handler.writeLogs(entries(Collections.singletonList(entry)));
            }
        }
    }

    private static LogIterator entries(List<LogEntry> list) {
        Iterator<LogEntry> items = list.iterator();
        return new LogIterator() {
            public boolean hasNext() {
                return items.hasNext();
            }

            public LogEntry next() {
                return items.next();
            }
        };
    }
}
