#!/usr/bin/env bash
# Does with Debian's tools what the Android build would: puts the classes of the AARs (copied to
# target/aars by Maven) on the class path, makes R.java and the linked resource package with
# aapt2, builds the asset databases from the seed SQL with sqlite3, and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/compiled-res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/compiled-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

libs=()
packages=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    unzip -qo "$aar" -d "$dir"
    # The AARs that Robolectric brings belong to the tests alone.
    dest="$T/classes"
    case "$name" in monitor-*|espresso-*) dest="$T/test-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/compiled-res/$name.zip"
        libs+=(-R "$T/compiled-res/$name.zip")
    fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    # src/main/java holds androidx.cardview's R.
    if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
        packages+=("$package")
    fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# db01.db from the seed; dbesmalar.db takes its columns from db01.db.
DB="$T/assets/databases"
rm -rf "$DB"
mkdir -p "$DB"
sqlite3 "$DB/db01.db" < src/main/seed/db01.sql
(cd "$DB" && sqlite3 dbesmalar.db) < src/main/seed/dbesmalar.sql

aapt2 compile --dir src/main/res -o "$T/compiled-res/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml -o "$T/resources.ap_" -A "$T/assets" \
    --java "$T/generated-sources/r" --auto-add-overlay "${libs[@]}" -R "$T/compiled-res/app.zip" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.gallador.esmaulhusna
EOF
