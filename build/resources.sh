#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the unpacked AARs on the class path
# (target/classes), compiles the app's resources with the AARs' resources through Debian's aapt into R.java and
# a resource APK, and tells Robolectric where they are (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/aar-res
# 1. Unpack each AAR once, then its classes (classes.jar and libs/*.jar) into target/classes.
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
# AAR classes (classes.jar and libs/*.jar) into target/classes.
for d in $T/aar/*/; do
  stamp="$d/.unpacked"
  [ -f "$stamp" ] && continue
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    if unzip -p "$j" | grep -ac 'android/support/v4/view' >/dev/null; then
      # A library built before AndroidX: its classes go through Jetify first.
      rm -rf $T/jetify && mkdir -p $T/jetify && unzip -qo "$j" -d $T/jetify
      java -cp "$T/tools/*" build/Jetify.java $T/jetify $T/classes && rm -rf $T/jetify
    else
      unzip -qo "$j" -x 'META-INF/*' -d $T/classes
    fi
  done
  touch "$stamp"
done
# 2. The sample dictionaries (src/main/dbsrc) as the assets (packed by aapt below) and as the files the web stand-in serves.
[ -f $T/standin/dict/eng_chi.jpg ] && [ $T/standin/dict/eng_chi.jpg -nt src/main/dbsrc/eng_chi.json ] \
  || python3 build/make_sample_db.py $T/standin/dict
# The other dictionaries (build/make_other_dbs.py; served only, no assets): rebuilt when a source is newer.
[ -z "$(find src/main/dbsrc build/make_other_dbs.py -newer $T/standin/dict/english.jpg 2>/dev/null)" ] \
  && [ -f $T/standin/dict/english.jpg ] || python3 build/make_other_dbs.py $T/standin/dict
# 3. AAR resources: a copy of each res/ folder, rewritten where Debian's aapt (Android 10) can't read the newer syntax.
args=(); pkgs=()
for d in $T/aar/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] || continue
  out=$T/aar-res/$name
  if [ ! -d "$out" ]; then
    cp -r "$d/res" "$out"
    python3 build/fix_aar_res.py "$out"
  fi
  args+=(-S "$out")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I $FRAMEWORK --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.ixnevex.bravolang.englishchinesecdictionary
PROPS
# 4. The key store of the local web stand-in (stubs/standin/web), for 127.0.0.1.
[ -f $T/standin.p12 ] || keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=127.0.0.1" -ext "SAN=ip:127.0.0.1,dns:localhost" -storetype PKCS12 \
  -keystore $T/standin.p12 -storepass standin -keypass standin >/dev/null 2>&1
# 5. LanguageTool, the web stand-in's grammar check, with its own dependencies (build/languagetool/pom.xml): resolved
#    apart from the app's and copied into a folder of its own, the class path of build/languagetool/GrammarCheck.java.
[ -f $T/languagetool/.copied ] && [ $T/languagetool/.copied -nt build/languagetool/pom.xml ] \
  || { rm -rf $T/languagetool && "${MVN:-mvn}" -B -q -f build/languagetool/pom.xml ${MAVEN_REPO:+-Dmaven.repo.local="$MAVEN_REPO"} \
         org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DoutputDirectory="$(pwd)/$T/languagetool" \
       && touch $T/languagetool/.copied; }
