#!/usr/bin/env bash
# Links the app's resources with those of its AAR libraries, generates R, and puts the libraries' classes on the class path.
set -e
t=target; S=""; P=""
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes 
  if [ -d $d/res ]; then
    [ -f $d/res/values/values.xml ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $d/res/values/values.xml
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
mkdir -p $t/generated-sources/r $t/test-classes src/main/assets
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --extra-packages ${P#:} -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=naveen.GoodFriday\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" "$PWD/src/main/assets" > $t/test-classes/com/android/tools/test_config.properties
