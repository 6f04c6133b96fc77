#!/usr/bin/env bash
# Run by Maven (generate-sources) after dependency:build-classpath has listed every AAR the build
# resolved (transitive and test-scoped ones included, e.g. androidx.test:monitor) in target/aars.path.
#  - each AAR is unpacked to target/aar/<name>/; its classes.jar (and libs/*.jar) into target/classes,
#    which is on both the compile and the test class path;
#  - aapt (Debian's, v1) links src/main/res with every AAR's res/ into R.java for the app package and
#    for each library package that has resources (constant ids: the app switches on R.id), and into target/resources.ap_;
#  - com/android/tools/test_config.properties on the test class path points Robolectric at that apk.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res) pkgs=()
IFS=: read -ra aars < "$T/aars.path" || true  # the file has no final newline
for aar in "${aars[@]}"; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  # old support-library AARs: androidx re-declares the same attrs, which aapt 1 rejects as duplicates
  # ("already defined with incompatible format"); link only androidx's copies, keep their R packages.
  if [ -d "$d/res" ] && [[ $aar != */com/android/support/* ]]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"); fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zentevio.unlimatedapp
PROPS
