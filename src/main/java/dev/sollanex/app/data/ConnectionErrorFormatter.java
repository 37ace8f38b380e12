/*
 * Turns throwables into user-facing text. Each method walks the cause chain for an unknown-host or
 * I/O failure and substitutes a fixed network message. Otherwise it returns the throwable's own
 * message, or "Unknown error" when that is null.
 */
package dev.sollanex.app.data;

import java.io.IOException;
import java.net.UnknownHostException;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionErrorFormatter {
    public static final ConnectionErrorFormatter INSTANCE = new ConnectionErrorFormatter();
    public static final String NETWORK_NOT_READY_MESSAGE = "Can't reach Lumora yet. Wait for Wi\u2011Fi or mobile data, then try again.";
    public static final int STABLE = 0;
    public static final String UNKNOWN_HOST_MESSAGE = "Can't reach Lumora servers. Disconnect other VPN apps in Android settings, check your network, then retry.";

    private ConnectionErrorFormatter() {
    }

    /**
     * Follows getCause links down from the given throwable, so an UnknownHostException wrapped at
     * any depth still counts.
     */
    private final boolean hasUnknownHost(Throwable throwable) {
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }

    /**
     * UnknownHostException is itself an IOException, so this check also matches everything
     * hasUnknownHost finds.
     */
    private final boolean isNetworkIo(Throwable throwable) {
        while (throwable != null) {
            if (throwable instanceof IOException) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }

    public final String format(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (hasUnknownHost(error)) {
            return UNKNOWN_HOST_MESSAGE;
        }

        String message = error.getMessage();
        return message != null ? message : "Unknown error";
    }

    public final String formatConnectNetworkError(Throwable error, boolean networkAvailable) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Example: a SocketTimeoutException with networkAvailable false yields the not-ready
        // message. With true it yields the unknown-host text, even though no host lookup failed.
        if (hasUnknownHost(error) || isNetworkIo(error)) {
            return networkAvailable ? UNKNOWN_HOST_MESSAGE : NETWORK_NOT_READY_MESSAGE;
        }

        String message = error.getMessage();
        return message != null ? message : "Unknown error";
    }
}
