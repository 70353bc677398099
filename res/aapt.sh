#!/usr/bin/env bash
# Links the app's resources with every unpacked AAR's res/ through Debian's aapt:
# R.java for the app's packages and each AAR package, the resource APK, and Robolectric's config.
set -euo pipefail
base=$1; target=$2
aar=$target/aar; gen=$target/generated-sources/r; classes=$target/classes
framework=/usr/share/android-framework-res/framework-res.apk
# The app's assets (e.g. the area picker's province.json) go into the APK and to Robolectric.
mkdir -p "$gen" "$classes/com/android/tools" "$base/src/main/assets"
# The packages the app's code imports R from (the modules of the original build).
packages="com.zx.box.common com.zx.box.vm com.zx.box.bbs com.zx.box.mine com.zx.box.game com.zx.box.welfare
com.zx.box.login com.zx.box.main com.zx.cloudgame com.zx.imageselector com.previewlibrary com.cylara.acsdk.android
com.galtator.exsocket com.net"
resdirs=(-S "$base/src/main/res")
for f in "$target"/aar-files/*.aar; do
  d=$aar/$(basename "$f" .aar); mkdir -p "$d"
  (cd "$d" && unzip -qo "$f" 'classes.jar' 'AndroidManifest.xml' 'res/*' 'libs/*' 2>/dev/null || true)
  # aapt2 syntax that aapt reads otherwise: <id> items, and formats given again to android: attrs.
  [ -d "$d/res/values" ] && sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$d"/res/values/*.xml
  # aapt needs @+id where a layout names an id before it is defined.
  for l in "$d"/res/layout*/; do [ -d "$l" ] && sed -i 's/"@id\//"@+id\//g' "$l"*.xml; done
done
for d in "$aar"/*/; do
  [ -f "$d/classes.jar" ] && (cd "$classes" && unzip -qo "$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$classes" && unzip -qo "$j"); done
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages="$packages $p"
  fi
done
extra=$(echo $packages | tr ' ' '\n' | sort -u | tr '\n' ':' | sed 's/:$//')
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" -I "$framework" \
  -A "$base/src/main/assets" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.zx.box
CFG
