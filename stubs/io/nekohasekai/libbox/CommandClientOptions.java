// Stand-in for libbox's CommandClientOptions (sing-box core, gomobile): the commands a client
// subscribes to (0 log lines, 1 status) and the status interval in nanoseconds.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public final class CommandClientOptions {
    final List<Integer> commands = new ArrayList<>();
    private long statusInterval;

    public void addCommand(int command) {
        commands.add(command);
    }

    public long getStatusInterval() {
        return statusInterval;
    }

    public void setStatusInterval(long nanoseconds) {
        statusInterval = nanoseconds;
    }
}
