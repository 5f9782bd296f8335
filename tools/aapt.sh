#!/usr/bin/env bash
# aapt v1: compiles the app's resources with the libraries' (unpacked by aars.sh) into <build dir>/resources.ap_
# and generates R.java for the app, zenlavo.com.stcmobile and every library package (same ids in all),
# except the packages whose R.java is committed.
# usage: aapt.sh <project root> <build dir> <aars dir> "<extra app packages>" "<packages whose R.java is committed>"
set -euo pipefail
ROOT=$1; T=$2; AARS=$3; APP_PKGS=$4; SKIP=" $5 "
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "missing aapt: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }
S=(-S "$ROOT/src/main/res"); PKGS=($APP_PKGS)
for d in $(ls -d "$AARS"/*/ | sort); do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [[ -n "$p" && "$SKIP" != *" $p "* && " ${PKGS[*]} " != *" $p "* ]] && PKGS+=("$p")
done
A=(); [ -d "$ROOT/src/main/assets" ] && A=(-A "$ROOT/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${S[@]}" "${A[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$EXTRA"
# drop aapt's javadoc (tens of MB of R.java)
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
echo "aapt.sh: R.java for ${#PKGS[@]} packages"
