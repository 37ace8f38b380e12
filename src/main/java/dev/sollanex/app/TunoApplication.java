/*
 * Prepares the process at startup. It points the log buffer at the cache directory and installs
 * crash reporting. It then creates the base, working and temp directories and hands them, the
 * locale and log limits to the libbox runtime. Last, it redirects libbox stderr into a file.
 */
package dev.sollanex.app;

import diagnostics.CrashReporting;
import diagnostics.LogBuffer;

import android.app.Application;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.SetupOptions;

import java.io.File;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TunoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        File logDir = getCacheDir();
        Intrinsics.checkNotNullExpressionValue(logDir, "getCacheDir(...)");
        LogBuffer.logDir = logDir;
        CrashReporting.apply(this);
        File filesDir = getFilesDir();
        filesDir.mkdirs();
        File externalFilesDir = getExternalFilesDir(null);
        // When external storage gives no directory, the cache directory is used instead, so the
        // working path and stderr.log still have a location.
        if (externalFilesDir == null) {
            externalFilesDir = getCacheDir();
        }

        externalFilesDir.mkdirs();
        File cacheDir = getCacheDir();
        cacheDir.mkdirs();
        String languageTag = Locale.getDefault().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
        // The language tag is passed with underscores; for example en-US becomes en_US.
        Libbox.setLocale(StringsKt.replace(languageTag, "-", "_", false));
        SetupOptions setupOptions = new SetupOptions();
        setupOptions.setBasePath(filesDir.getPath());
        setupOptions.setWorkingPath(externalFilesDir.getPath());
        setupOptions.setTempPath(cacheDir.getPath());
        setupOptions.setFixAndroidStack(true);
        setupOptions.setLogMaxLines(1000L);
        setupOptions.setDebug(false);
        // setup runs only after all three directories have been created, and stderr is redirected
        // only after setup.
        Libbox.setup(setupOptions);
        Libbox.redirectStderr(new File(externalFilesDir, "stderr.log").getPath());
    }
}
