/*
 * Turns a numeric level into a level name: 0 to 3 give panic to warn, 5 debug, 6 trace, and any
 * other value, 4 included, gives info.
 */
package dev.sollanex.app.vpn;

public final class SingBoxLogLevels {
    static final String singBoxLogLevel(int level) {
        switch (level) {
            case 0:
                return "panic";
            case 1:
                return "fatal";
            case 2:
                return "error";
            case 3:
                return "warn";
            case 5:
                return "debug";
            case 6:
                return "trace";
            default:
                return "info";
        }
    }
}
