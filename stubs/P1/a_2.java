// R8 name of kotlin.io.FilesKt (Kotlin standard library): r0 is writeText in UTF-8.
package P1;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static void r0(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
