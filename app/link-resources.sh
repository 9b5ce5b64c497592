#!/bin/bash
# Links the app's manifest and resources with those of the Android libraries, with Debian's aapt:
# target/resources.ap_ (the resources that Robolectric loads) and the R classes, for the app's
# packages and for each library package, with the ids of this app.
# Usage: link-resources.sh <src/main> <android-libs/target/aar> <target> <framework-res.apk>
set -e
main=$1 aars=$2 out=$3 framework=$4
apk=$out/resources.ap_ gen=$out/generated-sources/r stamp=$out/resources.linked
# Nothing to do when no resource, manifest or library is newer than the last whole link.
if [ -f "$stamp" ] && [ -z "$(find "$main/AndroidManifest.xml" "$main/res" $(ls -d "$main/assets" 2>/dev/null) "$aars" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
libs=()
for d in "$aars"/*/; do [ -d "$d/res" ] && libs+=(-S "$d/res"); done
assets=(); [ -d "$main/assets" ] && assets=(-A "$main/assets")
rm -rf "$gen" "$stamp" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch -M "$main/AndroidManifest.xml" -S "$main/res" "${libs[@]}" \
  -I "$framework" "${assets[@]}" -J "$gen" -F "$apk" --extra-packages dk.valviza.nda.core:dk.valviza.nda.android:com.obnefen.common.swipebutton
python3 "$(dirname "$0")/library_r.py" "$gen/dk/valviza/nda/R.java" "$aars" "$gen"
touch "$stamp"
