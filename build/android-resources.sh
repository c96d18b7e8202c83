#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AAR dependencies that maven-dependency-plugin copied into
# target/aars (their classes go to target/classes), makes R for the app and the libraries with aapt,
# writes the resource APK and Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$unpacked" "$gen" "$target/test-classes/com/android/tools"

# Attributes that the API 29 framework knows; newer android: attributes in library resources are dropped.
known=$target/framework-attrs.txt
[ -s "$known" ] || aapt dump resources "$framework" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$known"

packages=()
res_args=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
      find "$dir/res" -name '*.xml' -print0 | { xargs -0 -r grep -lE 'android:[A-Za-z]' || true; } | while read -r f; do
        for attr in $(grep -oE 'android:[A-Za-z0-9_]+' "$f" | sed 's/android://' | sort -u); do
          if ! grep -qx "$attr" "$known"; then
            sed -i -E "s#[[:space:]]android:$attr=\"[^\"]*\"##g; /<item name=\"android:$attr\"/d; /<attr name=\"android:$attr\"/d" "$f"
          fi
        done
      done
    fi
    touch "$dir/.done"
  fi
  # The classes go to target/classes, once per build directory (a marker there says they are in).
  if [ ! -f "$target/classes/.unpacked-$name" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
    done
    touch "$target/classes/.unpacked-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# androidx.core reads ColorStateListItem_android_lStar, which aapt dropped with the API 31 attribute.
find "$gen" -name R.java -print0 | { xargs -0 grep -l 'ColorStateListItem_lStar' || true; } | while read -r r; do
  grep -q 'ColorStateListItem_android_lStar' "$r" ||
    sed -i -E 's#^(\s*)public static (final )?int ColorStateListItem_lStar=([^;]*);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#' "$r"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=ro.cytavik.hma
EOF
