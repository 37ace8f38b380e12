/*
 * Copies the bundled rule-set assets into a rule-sets folder under the files directory and
 * describes them as local binary rule-set entries. ensureMaterialized writes any missing file and
 * returns tag to absolute path. resolver materializes first, then wraps that map in a
 * SwitchedInvoker with id 1, which calls ruleSetEntry for each tag requested.
 */
package dev.sollanex.app.vpn;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RuleSetStore {
    private static final String SUBDIR = "rule-sets";

    public static final RuleSetStore INSTANCE = new RuleSetStore();

    /**
     * Tag to asset name; insertion order sets both copy order and result order.
     */
    private static final Map<String, String> assetFiles = new LinkedHashMap<>();

    static {
        assetFiles.put("geosite-cn", "geosite-geolocation-cn.srs");
        assetFiles.put("geoip-cn", "geoip-cn.srs");
        assetFiles.put("geosite-apple", "geosite-apple.srs");
        assetFiles.put("geosite-openai", "geosite-openai.srs");
        assetFiles.put("geosite-anthropic", "geosite-anthropic.srs");
        assetFiles.put("geosite-github", "geosite-github.srs");
        assetFiles.put("geosite-cursor", "geosite-cursor.srs");
        assetFiles.put("geosite-huggingface", "geosite-huggingface.srs");
        assetFiles.put("geosite-microsoft", "geosite-microsoft.srs");
    }

    private RuleSetStore() {}

    /** Builds a local binary rule-set entry for the tag, or null when the tag is unknown. */
    public static Map ruleSetEntry(Map map, String tag) {
        // Looks the tag up in the materialized map, so only tags copied by ensureMaterialized
        // resolve.
        String path = (String) map.get(tag);
        if (path == null) {
            return null;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("type", "local");
        entry.put("tag", tag);
        entry.put("format", "binary");
        entry.put("path", path);
        return entry;
    }

    /** Copies the bundled rule-set assets into the files directory and returns tag to path. */
    public Map<String, String> ensureMaterialized(Context context) {
        try {
            File targetDir = new File(context.getFilesDir(), SUBDIR);
            targetDir.mkdirs();
            Map<String, String> result = new LinkedHashMap<>();
            for (Map.Entry<String, String> asset : assetFiles.entrySet()) {
                String tag = asset.getKey();
                String assetName = asset.getValue();
                // Named after the tag, not the asset: geosite-cn is stored as geosite-cn.srs.
                File targetFile = new File(targetDir, tag + ".srs");
                // An existing non-empty file is reused as is; only a missing or zero-length file
                // is copied again.
                if (!targetFile.exists() || targetFile.length() == 0L) {
                    try (InputStream input = context.getAssets().open("route-preset/rule-sets/" + assetName);
                         OutputStream output = new FileOutputStream(targetFile)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at end of stream; a zero-byte read keeps looping.
                        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                            output.write(buffer, 0, read);
                        }
                    }
                }
                result.put(tag, targetFile.getAbsolutePath());
            }
            return result;
        } catch (IOException error) {
            // The IOException propagates unwrapped although this method declares no checked
            // exception.
            throw sneakyThrow(error);
        }
    }

    public Function1<String, Map<String, Object>> resolver(Context context) {
        Map<String, String> materialized = ensureMaterialized(context);
        return new SwitchedInvoker(1, materialized);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
