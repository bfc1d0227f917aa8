#!/bin/bash
# Compiles res/ of the app and of every unpacked AAR into one resource APK (for Robolectric)
# and generates R.java for the app package and for every AAR package (--extra-packages).
# usage: aapt.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1; target=$2
JAR=${JAVA_HOME:?JAVA_HOME must be set}/bin/jar
# aapt v1 (Debian, Android 10) needs a framework resource table that knows the attributes the
# AARs use (androidx.core uses android:lStar, API 31): Debian's framework-res.apk is API 29, and
# aapt cannot parse the API 35 resources.arsc of android-all-15 (nor read its zip64 jar), so we
# repackage AndroidManifest.xml + resources.arsc of android-all 13 (API 33) as a small apk.
fw=$target/framework/framework-res-33.apk
if [ ! -f "$fw" ]; then
  tmp=$target/framework/tmp; rm -rf "$tmp"; mkdir -p "$tmp"
  (cd "$tmp" && "$JAR" xf "$target"/framework/android-all-13.jar AndroidManifest.xml resources.arsc \
     && "$JAR" cfM0 "$fw" AndroidManifest.xml resources.arsc)
  rm -rf "$tmp"
fi
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$base/src/main/res")
pkgs=()
for d in "$target"/aars/main/* "$target"/aars/test/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not know the <id name=".."/> shorthand that aapt2-built AARs use
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.valroza.adapterworkbench$' | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "${ANDROID_FRAMEWORK:-$fw}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"
