#!/bin/sh
# Builds target/res.apk: src/main/res and the npm assets that R names, linked with the ids of R.java.
# $1: the android-all jar to link against; $2: androidx.test:monitor's AAR, whose classes.jar the tests need.
set -e
t=target
rm -rf $t/npm $t/res $t/monitor && mkdir -p $t/npm $t/res/raw $t/res/drawable $t/monitor
(cd $t/monitor && jar xf "$2" classes.jar)
r=src/main/java/com/se/space/mghsalti/R.java
awk '/static final class/ { c = $5 } / int / { n = $4; if (c == "style") gsub("_", ".", n)
  printf "com.se.space.mghsalti:%s/%s = 0x%x\n", c, n, $6 }' $r > $t/ids.txt
for p in @expo/vector-icons@14.1.0 expo-router@5.1.0 @react-navigation/elements@2.5.2; do
  n=${p%@*} && mkdir -p $t/npm/$n
  tar xzf $t/npm/$(npm pack -q --pack-destination $t/npm $p) -C $t/npm/$n --strip-components 1
  find $t/npm/$n -name '*.ttf' -o -name '*.png' | while read f; do
    b=$(echo "node_modules/${f#$t/npm/}" | tr A-Z/ a-z_ | tr -cd a-z0-9_.)
    case $f in *.ttf) d=raw ;; *) d=drawable ;; esac
    if grep -q " ${b%.*} = " $r; then cp "$f" $t/res/$d/$b; fi
  done
done
aapt2 compile --dir src/main/res -o $t/main.zip
aapt2 compile --dir $t/res -o $t/npm.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids $t/ids.txt -o $t/res.apk $t/main.zip $t/npm.zip
