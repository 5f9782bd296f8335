#!/usr/bin/env bash
# Links a module's packages of the shared src/main/java into one source folder, less the files that
# left-out.txt lists (first word of each line, a path under src/main/java; '#' starts a comment).
# Test sources (a source root other than src/main/java) are listed there with their root, e.g. src/test/kotlin/a/B.kt.
# usage: sources.sh <project root> <out dir> "<package dir> <package dir> ..." ["<package dir to skip> ..."] [source root]
set -euo pipefail
ROOT=$1; OUT=$2; PKGS=$3; SKIP=${4:-}; SRCREL=${5:-src/main/java}
SRC="$ROOT/$SRCREL"
PREFIX=""; [ "$SRCREL" = src/main/java ] || PREFIX="$SRCREL/"
rm -rf "$OUT"; mkdir -p "$OUT"
declare -A LEFT=()
while read -r path _; do
  [[ -z "$path" || "$path" == \#* ]] || LEFT["$path"]=1
done < "$ROOT/left-out.txt"
for pkg in $PKGS; do
  [ -e "$SRC/$pkg" ] || continue
  while IFS= read -r -d '' f; do
    rel=${f#"$SRC/"}
    [[ -n "${LEFT[$PREFIX$rel]:-}" ]] && continue
    skip=0; for s in $SKIP; do [[ "$rel" == "$s"/* || "$rel" == "$s" ]] && skip=1; done
    [ $skip = 1 ] && continue
    mkdir -p "$OUT/$(dirname "$rel")"; ln -s "$f" "$OUT/$rel"
  done < <(find "$SRC/$pkg" -type f \( -name '*.kt' -o -name '*.java' \) -print0)
done
echo "sources.sh: $(find "$OUT" -type l | wc -l) files linked into $OUT"
