#!/bin/sh
# Android build steps that Maven has no plugin for here: unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the class path,
# and has Debian's aapt make R and the compiled resources (target/resources.ap_)
# from the app's resources linked with the libraries'. Robolectric reads the result
# through test_config.properties.
set -e
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=""
packages=""
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  (cd "$T/classes" && jar xf "$d/classes.jar")
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  packages="$packages${packages:+:}$p"
done
# The tests' AARs (Robolectric's): their classes only
for aar in "$T"/test-aar/*.aar; do
  (cd "$T/test-classes" && jar xf "$aar" classes.jar && jar xf classes.jar && rm classes.jar)
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.mitara.vidzstoreupdate
PROPS
