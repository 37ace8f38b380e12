// Stand-in for libbox's OverrideOptions (sing-box core, gomobile): the app overrides nothing of
// the config.
package io.nekohasekai.libbox;

public final class OverrideOptions {
}
