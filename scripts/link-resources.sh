#!/usr/bin/env bash
# Puts every AAR's classes on the class path and links the resources with Debian's aapt2.
# Run by Maven (generate-sources) from the project root, after the AARs are copied to target/aar-files.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# Unpack each AAR into target/aars/<artifact> (test-aars for the tests' own).
for kind in aar test-aar; do
  for file in "$T/$kind-files"/*.aar; do
    dir="$T/${kind}s/$(basename "$file" .aar)"
    [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$file" -d "$dir"; }
  done
done

# Each AAR's classes.jar into target/classes, so compile and tests see them.
for jar in "$T"/aars/*/classes.jar; do
  unzip -qo "$jar" -d "$T/classes"
done

# The committed ids of src/main/java/androidx/cardview/R.java stay: pin them.
python3 - "$T/res/stable-ids.txt" <<'PY'
import re, sys
src = open("src/main/java/androidx/cardview/R.java").read()
out = []
for kind, body in re.findall(r"class (attr|color|dimen|style) \{(.*?)\}", src, re.S):
    for name, value in re.findall(r"int (\w+) = (\d+);", body):
        if kind == "style":
            name = name.replace("_", ".")
        out.append("com.ezt.activity.tracker:%s/%s = 0x%08x" % (kind, name, int(value)))
open(sys.argv[1], "w").write("\n".join(out) + "\n")
PY

# Compile the resources of every AAR that has any, and note its package for R.
links=()
packages=()
for aar in "$T"/aars/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  name=$(basename "$aar")
  aapt2 compile --dir "$aar/res" -o "$T/res/$name.zip"
  links+=(-R "$T/res/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
done
app=()
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o "$T/res/app.zip"
  app=(-R "$T/res/app.zip")
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$T/app.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" "${app[@]}" --java "$T/generated-sources/r" --custom-package com.elnovio.stepcounter \
  --extra-packages "$extra" --stable-ids "$T/res/stable-ids.txt"

# Robolectric reads the linked resources from here.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elnovio.stepcounter
PROPS
