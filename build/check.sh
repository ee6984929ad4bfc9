#!/usr/bin/env bash
# Developer check (not part of the build): compiles every Java file of src/main/java and stubs/ (Kotlin files of
# build/kotlin-files.txt first) into a private temporary folder, so that several developers can check at once
# without touching target/. Prints aapt's and the compilers' errors.
#   build/check.sh                  all files
#   build/check.sh --only A B ...   print only errors of files whose path contains one of the words A, B ...
# Needs one `mvn -o generate-sources` (or the lead's build) to have run once: target/classes holds the AAR classes.
cd "$(dirname "$0")/.."
only=()
[ "${1:-}" = "--only" ] && { shift; only=("$@"); }
tmp=$(mktemp -d /tmp/check.XXXXXX); trap 'rm -rf $tmp' EXIT
# R.java from the current resources (into the private folder).
mkdir -p $tmp/r $tmp/out
args=(); pkgs=()
for d in target/aar/*/; do
  [ -d "target/aar-res/$(basename $d)" ] || continue
  args+=(-S "target/aar-res/$(basename $d)")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
if ! aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
     "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J $tmp/r \
     > $tmp/aapt.log 2>&1; then
  echo "== aapt FAILED (fix these resource errors; using the last good R.java from target/):"; cat $tmp/aapt.log
  cp -r target/generated-sources/r/. $tmp/r/
fi
# Kotlin.
mapfile -t kfiles < <(grep -v '^#' build/kotlin-files.txt | sed '/^\s*$/d')
cp_="$(cat target/classpath.txt):target/classes"
java -cp "target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -cp "$cp_" -Xjava-source-roots=src/main/java,stubs,$tmp/r -d $tmp/kout "${kfiles[@]}" > $tmp/kotlin.log 2>&1 \
  || { echo "== Kotlin errors:"; grep -E "error:" $tmp/kotlin.log; }
# Java: the files of the build (less the compiler excludes of pom.xml).
python3 - "$tmp" > $tmp/files.txt <<'PY'
import os, re, sys
pom = open('pom.xml', encoding='utf-8').read()
pats = []
for g in re.findall(r'<exclude>([^<]+)</exclude>', pom):
    rx = re.escape(g).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    pats.append(re.compile(rx + '$'))
for root in ('src/main/java', 'stubs', sys.argv[1] + '/r'):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith('.java'):
                rel = os.path.relpath(os.path.join(d, f), root)
                if not any(p.match(rel) for p in pats):
                    print(os.path.join(d, f))
PY
javac -d $tmp/out -cp "$cp_:$tmp/kout" -Xmaxerrs 100000 -nowarn -encoding UTF-8 -proc:none -XDshould-stop.ifError=FLOW \
  @$tmp/files.txt > $tmp/javac.log 2>&1
if [ ${#only[@]} -gt 0 ]; then
  pat=$(printf '%s\n' "${only[@]}")
  python3 - "$tmp/javac.log" "$pat" <<'PY'
import sys, re
log = open(sys.argv[1], encoding='utf-8', errors='replace').read().split('\n')
words = [w for w in sys.argv[2].split('\n') if w]
block, out = [], []
def flush():
    if block and any(w in block[0] for w in words): out.extend(block)
for line in log:
    if re.match(r'^\S.*\.java:\d+: (error|warning)', line):
        flush(); block = [line]
    elif block is not None:
        block.append(line)
flush()
print('\n'.join(out))
PY
else
  cat $tmp/javac.log
fi
echo "== javac: $(grep -c ': error:' $tmp/javac.log) errors in all files"
