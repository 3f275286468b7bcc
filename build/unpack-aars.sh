#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AndroidX AARs that the build copied to
# target/aars. Their classes go to target/classes (both compilers and the tests read them there),
# and their resources are packaged with the app's by aapt, which writes R for the app and for
# every library package, and the resource apk that Robolectric reads.
# Usage: unpack-aars.sh PROJECT_DIR R_PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
base=$1; rpackage=$2; framework=$3
out=$base/target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res=(-S "$base/src/main/res")
packages=()
for aar in "$out"/aars/*.aar; do
    dir=$out/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 reads an id only as <item type="id">, and it links against API 29, which has no
        # android:lStar: that styleable entry becomes a library attribute of the same field name.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
    --custom-package "$rpackage" ${extra:+--extra-packages "$extra"} \
    -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" -F "$out/resources.ap_"
