// Stand-in for libbox's SetupOptions (sing-box core, gomobile): the paths and limits given to
// Libbox.setup. The stand-in engine reads logMaxLines, the size of its log buffer.
package io.nekohasekai.libbox;

public final class SetupOptions {
    String basePath;
    String workingPath;
    String tempPath;
    boolean fixAndroidStack;
    boolean debug;
    long logMaxLines = 1000L;

    public void setBasePath(String value) {
        basePath = value;
    }

    public void setWorkingPath(String value) {
        workingPath = value;
    }

    public void setTempPath(String value) {
        tempPath = value;
    }

    public void setFixAndroidStack(boolean value) {
        fixAndroidStack = value;
    }

    public void setLogMaxLines(long value) {
        logMaxLines = value;
    }

    public void setDebug(boolean value) {
        debug = value;
    }
}
