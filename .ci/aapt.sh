#!/usr/bin/env bash
# Unpacks the aar/apklib libraries and makes R with Debian's aapt (called by the pom in generate-sources).
# R is compiled straight into target/classes, so the hand-written R copies in src/main/java stay out.
set -e
target=$1; packages=$2
cd "$target/aar"
for a in *.aar; do mkdir -p "${a%.aar}"; unzip -o -q -d "${a%.aar}" "$a" classes.jar 'res/*' 2>/dev/null || unzip -o -q -d "${a%.aar}" "$a" classes.jar; done
mkdir -p ../classes
for l in stickylistheaders-2.7.0 photoview-1.2.4 pagerslidingtabstrip-1.0.1; do unzip -o -q -d ../classes $l/classes.jar -x 'META-INF/*' '*/R.class' '*/R$*.class' '*/BuildConfig.class'; done
mkdir -p pulltorefresh && unzip -o -q -d pulltorefresh pulltorefresh-2.1.1.apklib 'src/*' 'res/*'
cd ../..
res=""
for d in "$target/aar/stickylistheaders-2.7.0/res" "$target/aar/pagerslidingtabstrip-1.0.1/res" "$target/aar/pulltorefresh/res"; do [ -d "$d" ] && res="$res -S $d"; done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" -F "$target/resources.ap_"
javac -nowarn -source 8 -target 8 -d "$target/classes" $(find "$target/generated-sources/r" -name '*.java') 2>&1 | grep -v '^warning\|^Note\|^1 warning\|bootstrap' || true
