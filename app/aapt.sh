#!/usr/bin/env bash
# Packages the app's res/ and assets/ with every AAR's res/ through Debian's aapt, writes R.java
# for the app and for each library whose R.txt is not empty, and points Robolectric at the result
# through com/android/tools/test_config.properties on the class path.
set -euo pipefail
top=$1
target=$2
aars=$top/libs/target/aar-res
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen"
mkdir -p "$gen" "$target/classes/com/android/tools"
args=(-S "$top/src/main/res")
packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# API 29's framework-res has neither the name nor a value aapt accepts for foregroundServiceType
# systemExempted (API 34): aapt gets a copy without it; Robolectric reads the manifest itself.
mkdir -p "$target/aapt"
sed '/android:foregroundServiceType=/d' "$top/src/main/AndroidManifest.xml" > "$target/aapt/AndroidManifest.xml"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/aapt/AndroidManifest.xml" -I "$framework" "${args[@]}" \
  -A "$top/src/main/assets" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=dev.sollanex.app
PROPS
