// Stand-in for libbox's StatusMessage (sing-box core, gomobile): the engine's traffic totals.
package io.nekohasekai.libbox;

/**
 * Holds only three fields, while libbox's message also reports memory, goroutines, connection
 * counts and rates.
 */
public final class StatusMessage {
    private final boolean trafficAvailable;
    private final long uplinkTotal;
    private final long downlinkTotal;

    StatusMessage(boolean trafficAvailable, long uplinkTotal, long downlinkTotal) {
        this.trafficAvailable = trafficAvailable;
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }

    public boolean getTrafficAvailable() {
        return trafficAvailable;
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }
}
