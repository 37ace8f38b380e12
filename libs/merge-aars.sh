#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: each classes.jar into target/classes, each
# res/ (with the two fixes aapt v1 needs), R.txt and AndroidManifest.xml into target/aar-res/<name>.
set -euo pipefail
target=$1
cd "$target"
rm -rf aar-res
mkdir -p classes aar-res
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-res/$name
  mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d classes
    rm "$dir/classes.jar"
  fi
  if [ -d "$dir/res" ]; then
    # API 31's android:lStar is absent from the API 29 framework; aapt v1 rejects <id name=.../>.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e '/<attr name="android:lStar"\/>/d' \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
  fi
done
