#!/bin/bash
# Copies src/main/java to target/joined-sources, leaving out the first-commit files that are not
# joined yet (src/build/not-joined.txt, one path under src/main/java a line). The list shrinks with
# each issue and ends empty.
# usage: joined.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1; target=$2
out=$target/joined-sources
rm -rf "$out"; mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
list=$base/src/build/not-joined.txt
[ -f "$list" ] || exit 0
while read -r f; do
  [ -n "$f" ] && rm -f "$out/$f"
done < "$list"
