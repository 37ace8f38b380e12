/*
 * Keeps one process-wide record of the default internet-capable network and passes each change to
 * listeners stored under caller-chosen keys. start adds a listener, registers the system callback
 * when the first one arrives, and at once invokes the new listener with the known or active
 * network. stop removes a listener and unregisters once none remain. The callback methods, start
 * and stop all hold lock while they update defaultNetwork or walk the listeners. If registration
 * throws, fallback mode makes currentNetwork answer from getActiveNetwork.
 */
package dev.sollanex.app.vpn;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Tracks the system default network and fans its changes out to the registered listeners.
 * Falls back to activeNetwork when the system refuses to register the callback.
 */
public final class DefaultNetworkListener {
    private static final String TAG = "DefaultNetworkListener";

    public static final DefaultNetworkListener INSTANCE = new DefaultNetworkListener();

    /**
     * Written only under lock but read without it by getDefaultNetwork and currentNetwork, hence
     * volatile.
     */
    private static volatile Network defaultNetwork;

    /**
     * Both flags are written only by register and unregister, which run only from start and stop
     * while holding lock. currentNetwork reads fallbackToActiveNetwork without it, so it is volatile.
     */
    private static boolean registered;
    private static volatile boolean fallbackToActiveNetwork;
    /**
     * Listeners run in insertion order; a second put with an equal key replaces the listener and
     * keeps its place.
     */
    private static final LinkedHashMap<Object, Function1> listeners = new LinkedHashMap<>();
    private static final Object lock = new Object();

    /**
     * Used only on P and later; below P the system default callback is registered without a
     * request.
     */
    private static final NetworkRequest request = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .build();

    private static final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            synchronized (lock) {
                // Taken without any check, so each newly available matching network replaces the
                // tracked one.
                defaultNetwork = network;
                for (Function1 listener : listeners.values()) {
                    listener.invoke(network);
                }
            }
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            synchronized (lock) {
                // Changes on any network other than the tracked one are dropped, such as reports
                // from a network already replaced by onAvailable.
                if (!Objects.equals(INSTANCE.getDefaultNetwork(), network)) {
                    return;
                }
                for (Function1 listener : listeners.values()) {
                    listener.invoke(network);
                }
            }
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            synchronized (lock) {
                if (!Objects.equals(INSTANCE.getDefaultNetwork(), network)) {
                    return;
                }
                for (Function1 listener : listeners.values()) {
                    listener.invoke(network);
                }
            }
        }

        @Override
        public void onLost(Network network) {
            synchronized (lock) {
                // Only the loss of the tracked network clears it, so a late loss of a replaced
                // network cannot wipe the newer one.
                if (!Objects.equals(INSTANCE.getDefaultNetwork(), network)) {
                    return;
                }
                defaultNetwork = null;
                for (Function1 listener : listeners.values()) {
                    // Null tells listeners that no default network is known.
                    listener.invoke(null);
                }
            }
        }
    };

    private DefaultNetworkListener() {}

    private void register(ConnectivityManager manager) {
        if (registered) {
            return;
        }
        // Callbacks arrive on the main thread, while the first invoke from start runs on the
        // caller's thread.
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            int sdk = Build.VERSION.SDK_INT;
            // S and later use the best-matching callback, P through R use requestNetwork, and
            // older versions track the system default network.
            if (sdk >= Build.VERSION_CODES.S) {
                manager.registerBestMatchingNetworkCallback(request, callback, handler);
            } else if (sdk >= Build.VERSION_CODES.P) {
                manager.requestNetwork(request, callback, handler);
            } else {
                manager.registerDefaultNetworkCallback(callback, handler);
            }
            fallbackToActiveNetwork = false;
        } catch (RuntimeException error) {
            Log.w(TAG, "requestNetwork unavailable, falling back to activeNetwork", error);
            // With no callback in place, defaultNetwork changes only through start and stop.
            fallbackToActiveNetwork = true;
        }
        // Set on both paths, so start does not retry registration while listeners remain.
        registered = true;
    }

    private void unregister(ConnectivityManager manager) {
        if (!registered) {
            return;
        }
        // In fallback mode no callback was registered, so there is nothing to unregister.
        if (!fallbackToActiveNetwork) {
            try {
                manager.unregisterNetworkCallback(callback);
            } catch (Throwable ignored) {
                // A failed unregistration is ignored.
            }
        }
        registered = false;
        // Cleared so the next first listener tries the callback again.
        fallbackToActiveNetwork = false;
    }

    public Network currentNetwork(ConnectivityManager connectivity) {
        Network network = defaultNetwork;
        // With no tracked default, or no callback to track it in fallback mode, the active network
        // is returned, and that may also be null.
        return network == null || fallbackToActiveNetwork ? connectivity.getActiveNetwork() : network;
    }

    public Network getDefaultNetwork() {
        return defaultNetwork;
    }

    /**
     * Registration happens before put so the isEmpty check only fires for the first listener. When
     * nothing is tracked yet, the active network seeds defaultNetwork, so the new listener gets a
     * value at once and later callbacks are filtered against it until onAvailable replaces it.
     */
    public void start(Object key, Function1 listener, ConnectivityManager connectivity) {
        synchronized (lock) {
            if (listeners.isEmpty()) {
                INSTANCE.register(connectivity);
            }
            listeners.put(key, listener);
            Network existing = defaultNetwork;
            if (existing == null) {
                existing = connectivity.getActiveNetwork();
            }
            if (existing != null) {
                defaultNetwork = existing;
                listener.invoke(existing);
            }
        }
    }

    /**
     * An unknown key changes nothing unless the map is already empty; the last removal clears the
     * tracked network and unregisters.
     */
    public void stop(Object key, ConnectivityManager connectivity) {
        synchronized (lock) {
            listeners.remove(key);
            if (listeners.isEmpty()) {
                defaultNetwork = null;
                INSTANCE.unregister(connectivity);
            }
        }
    }
}
