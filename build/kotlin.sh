#!/usr/bin/env bash
# Build step run by Maven after resources.sh: compiles the Kotlin files listed in build/kotlin-files.txt into
# target/classes, reading the Java sources they use. OUT (default target/classes) may name another folder.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${OUT:-target/classes}
mapfile -t files < <(grep -v '^#' build/kotlin-files.txt | sed '/^\s*$/d')
stamp=$OUT/.kotlin-stamp
if [ -f "$stamp" ] && [ -z "$(find "${files[@]}" build/kotlin-files.txt -newer "$stamp")" ]; then exit 0; fi
mkdir -p "$OUT"
java -cp "target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -nowarn -cp "$(cat target/classpath.txt):target/classes" \
  -Xjava-source-roots=src/main/java,stubs,target/generated-sources/r -d "$OUT" "${files[@]}"
touch "$stamp"
