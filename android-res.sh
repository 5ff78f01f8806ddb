#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to <build>/aars, puts their
# classes on the classpath (<build>/classes) and compiles app + AAR resources with
# aapt v1 into <build>/resources.ap_ plus R.java for the app and every AAR package
# that has symbols in its R.txt.
# usage: android-res.sh <project dir> <build dir>
set -euo pipefail
P=$1 B=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
res=(-S "$P/src/main/res") extra=""
mkdir -p "$B/classes" "$B/generated-sources/r"
for aar in "$B"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$B/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 does not know the aapt2 shorthand <id name="x"/> (lifecycle, savedstate)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    extra+=":$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
assets=()
[ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$P/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --extra-packages "${extra#:}" \
  -J "$B/generated-sources/r" -F "$B/resources.ap_"
