#!/usr/bin/env bash
# Unpacks the AARs that Ivy fetched into target/classes; aapt makes their R and the app's resources.
set -e
cd target
rm -rf aar services
mkdir -p aar services gen
for a in lib/*.aar; do unzip -qo $a -d aar/${a:4:-4}; done
for j in lib/*.jar aar/*/classes.jar aar/*/libs/*.jar; do
  [ -f $j ] && unzip -qo $j -d classes
  for s in $(unzip -Z1 $j 'META-INF/services/?*' 2>/dev/null); do unzip -p $j $s >>services/${s:18}; done
done
cp services/* classes/META-INF/services/
sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' aar/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(printf -- '-S %s ' aar/*/res) -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -J gen \
  --custom-package androidx.core --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
javac -nowarn -d classes $(find gen -name R.java)
