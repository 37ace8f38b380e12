// Stand-in for libbox's Libbox, the entry points of the sing-box core (a native gomobile library
// that no registry serves): set-up, stderr file and command servers for the stand-in engine.
package io.nekohasekai.libbox;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class Libbox {
    static volatile SetupOptions options = new SetupOptions();
    /** The started server that command clients connect to. */
    static volatile CommandServer server;

    private Libbox() {
    }

    public static void setup(SetupOptions setupOptions) {
        options = setupOptions;
    }

    /** The stand-in writes its lines in English only. */
    public static void setLocale(String locale) {
    }

    /** Creates the file; the stand-in itself writes nothing to stderr. */
    public static void redirectStderr(String path) {
        try {
            new FileOutputStream(path, true).close();
        } catch (IOException error) {
            throw new UncheckedIOException(error);
        }
    }

    public static CommandServer newCommandServer(CommandServerHandler handler, PlatformInterface platform) {
        return new CommandServer(handler, platform);
    }
}
