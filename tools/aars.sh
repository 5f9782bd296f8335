#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <build dir>/aar-files: their classes.jar and libs/*.jar
# go into <classes dir> (the libs module's output, on every module's classpath); their res/, manifest and assets
# stay in <build dir>/aars/<name>/ for the app module's aapt step. aapt2-only syntax that aapt v1 rejects is rewritten.
# usage: aars.sh <build dir> <classes dir>
set -euo pipefail
T=$1; CLASSES=$2
command -v unzip >/dev/null || { echo "missing unzip: apt-get install unzip" >&2; exit 1; }
mkdir -p "$CLASSES"; rm -rf "$T/aars"
for aar in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ] || [ $? -eq 1 ]; }
  done
  if [ -d "$d/res" ]; then
    # resources for API levels above the framework-res.apk that aapt links against (29) are dropped
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
echo "aars.sh: $(ls "$T"/aar-files/*.aar | wc -l) AARs unpacked"
