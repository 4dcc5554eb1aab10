#!/usr/bin/env bash
# Android resources and R classes for a Maven build without Gradle or the Android SDK.
#
# Run by exec-maven-plugin in generate-sources, from the project directory:
#   bash build/android-res.sh <path of org.robolectric:android-all jar>
# Needs Debian's aapt and android-framework-res (build/install-tools.sh), unzip, perl (Debian's
# perl-base, always there), and a JDK (javap).
#
# In:  target/android/aar-main.txt, aar-test.txt  AAR files (maven-dependency-plugin build-classpath)
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
#      R$<type>.java files under src/main/java (app R classes kept as sources, see step 3)
# Out: target/classes, target/test-classes    classes.jar (+ libs/*.jar) of every AAR, unpacked
#      target/android/resources.ap_           compiled resources + manifest (what Robolectric loads)
#      target/android/AndroidManifest.xml     the app's manifest + the libraries' components
#      target/generated-sources/android       R.java per app package (from its R$*.java files) and
#                                             per library package (its R.txt symbols, merged ids)
#      target/classes/com/android/tools/test_config.properties   Robolectric's build-system API
set -euo pipefail

ANDROID_ALL=$1
FW=/usr/share/android-framework-res/framework-res.apk   # Android 10 (API 29) framework resources
T=$PWD/target
A=$T/android
GEN=$T/generated-sources/android
MANIFEST=$PWD/src/main/AndroidManifest.xml
SRC_DIRS="src/main/java src/main/kotlin"
mkdir -p "$A/aar" "$GEN" "$T/classes" "$T/test-classes"

command -v aapt >/dev/null && [ -f "$FW" ] ||
  { echo "android-res: aapt or $FW missing: run build/install-tools.sh" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# ---- 1. Unpack the AARs; their classes go where Maven already looks (target/classes). ------------
aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
MAIN_AARS=$(aars "$A/aar-main.txt")
TEST_AARS=$(aars "$A/aar-test.txt" | grep -vxF -f <(echo "$MAIN_AARS") || true)
LIBS=()                                   # unpacked AAR dirs, in the order Maven lists them
# Library values written for aapt2 that aapt (v1) refuses, rewritten to what aapt2 means by them:
#  <id name="x"/> -> <item type="id" name="x"/>;  an attr listed twice in one declare-styleable -> once;
#  <attr format="f" name="android:x"/> -> <attr name="android:x"/> (a framework attr cannot be redefined);
#  <dimen name="x">30%</dimen> (a fraction or a bare number) -> <item name="x" type="dimen">30%</item>
fix_values() {
  [ -f "$1" ] || return 0
  perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
    s{<dimen name="([^"]+)">(\s*-?[0-9.]+(?:%p?)?\s*)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
      my ($o, $b, $c) = ($1, $2, $3); my %seen;
      $b =~ s{(\s*<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>))}{ $seen{$2}++ ? "" : $1 }gse;
      "$o$b$c" }gse;' "$@"
}
# <macro name="m">v</macro> (aapt2 only; material >= 1.9): every @macro/m in the library's XML files
# becomes v, and the macros go.
expand_macros() {
  [ -d "$1" ] && grep -rqs '<macro ' "$1" || return 0
  find "$1" -name '*.xml' -print0 | xargs -0 perl -e '
    my (%m, %text);
    for my $f (@ARGV) { local $/; open(my $h, "<", $f) or die "$f: $!"; $text{$f} = <$h>; close $h;
      while ($text{$f} =~ m{<macro name="([^"]+)">(.*?)</macro>}gs) { $m{$1} = $2 } }
    for (1 .. 5) { s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : $&}ge for values %m }
    for my $f (@ARGV) { my $t = $text{$f};
      my $n = ($t =~ s{\s*<macro name="[^"]+">.*?</macro>}{}gs) + ($t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : $&}ge);
      next unless $n;
      open(my $h, ">", $f) or die "$f: $!"; print $h $t; close $h }'
}
# aapt (v1) has no res/navigation: each graph becomes res/xml/<name>.xml plus an alias resource
# of type navigation (R.navigation.<name>, @navigation/<name>) that points to it
move_navigation() { # res-dir
  [ -d "$1/navigation" ] || return 0
  mkdir -p "$1/xml" "$1/values"
  { echo "<resources>"
    for f in "$1"/navigation/*.xml; do
      n=$(basename "$f" .xml)
      [ ! -e "$1/xml/$n.xml" ] || { echo "android-res: $1/xml/$n.xml and navigation/$n.xml" >&2; exit 1; }
      mv "$f" "$1/xml/$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done
    echo "</resources>"; } > "$1/values/navigation-graphs.xml"
  rm -rf "$1/navigation"
}
unpack() { # aar-file classes-dir
  local d=$A/aar/$(basename "$1" .aar) stamp
  if [ ! -f "$d/.unpacked" ] || [ "$1" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    fix_values "$d"/res/values*/*.xml; expand_macros "$d/res"; move_navigation "$d/res"; touch "$d/.unpacked"
  fi
  stamp=$2/.aar/$(basename "$1" .aar)
  if [ ! -f "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    rm -rf "$2/META-INF/MANIFEST.MF" "$2/META-INF/versions" "$2/module-info.class"
    mkdir -p "$2/.aar"; touch "$stamp"
  fi
  LIBS+=("$d")
}
# a changed set of AARs (versions) leaves stale classes behind: start those folders afresh then
for dir in classes test-classes; do
  list=$([ $dir = classes ] && echo "$MAIN_AARS" || echo "$TEST_AARS")
  if [ "$list" != "$(cat "$T/$dir/.aar/list" 2>/dev/null)" ]; then
    rm -rf "${T:?}/$dir"; mkdir -p "$T/$dir/.aar"; echo "$list" > "$T/$dir/.aar/list"
  fi
done
for f in $MAIN_AARS; do unpack "$f" "$T/classes"; done
N_MAIN=${#LIBS[@]}
for f in $TEST_AARS; do unpack "$f" "$T/test-classes"; done
LIBS=("${LIBS[@]:0:$N_MAIN}")             # test-only AARs (androidx.test) bring no resources here

# ---- 2. API 30+ framework resource names for aapt (framework-res.apk is API 29) ----------------
# A small extra 'android' package holding the public resources that android-all (SDK 35) has and
# framework-res.apk does not (e.g. attr/lStar used by androidx.core >= 1.7), with their real ids.
# It must come before framework-res.apk in the -I list.
FWX=$A/fw-extra.apk
if [ ! -f "$FWX" ] || [ "$ANDROID_ALL" -nt "$FWX" ]; then
  X=$A/fw-extra; rm -rf "$X"; mkdir -p "$X/cls" "$X/res/values"
  unzip -qo "$ANDROID_ALL" 'android/R$*.class' -d "$X/cls"
  javap -constants -cp "$X/cls" 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$string' \
      'android.R$bool' 'android.R$integer' 'android.R$id' 'android.R$drawable' |
    awk '/ class android\.R\$/ { t = $0; sub(/.*android\.R\$/, "", t); sub(/[^a-z].*/, "", t) }
         / public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { v = $7; sub(/;/, "", v); printf "%s %s %08x\n", t, $5, v }' > "$X/sdk.txt"
  aapt dump resources "$FW" 2>/dev/null |
    sed -nE 's/.*spec resource 0x(01[0-9a-f]{6}) android:([a-z]+)\/([^:]+):.*/\2 \3 \1/p' > "$X/fw.txt"
  awk -v out="$X/res/values" '
    BEGIN { fmt["lStar"] = "float" }            # formats of new attrs used in library resources
    NR == FNR { have[$1 " " $2 " " $3] = 1; next }
    !(($1 " " $2 " " $3) in have) {
      t = $1; n = $2; id = "0x" $3
      if (t == "attr")          v = "<attr name=\"" n "\"" (n in fmt ? " format=\"" fmt[n] "\"" : "") "/>"
      else if (t == "id")       v = "<item type=\"id\" name=\"" n "\"/>"
      else if (t == "color" || t == "drawable") v = "<" t " name=\"" n "\">#00000000</" t ">"
      else if (t == "dimen")    v = "<dimen name=\"" n "\">0dp</dimen>"
      else if (t == "bool")     v = "<bool name=\"" n "\">false</bool>"
      else if (t == "integer")  v = "<integer name=\"" n "\">0</integer>"
      else                      v = "<string name=\"" n "\">" n "</string>"
      vals = vals "  " v "\n"; pubs = pubs "  <public type=\"" t "\" name=\"" n "\" id=\"" id "\"/>\n"
    }
    END {
      printf "<resources>\n%s</resources>\n", vals > (out "/values.xml")
      printf "<resources>\n%s</resources>\n", pubs > (out "/public.xml")
    }' "$X/fw.txt" "$X/sdk.txt"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
  aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$FWX"
fi

# ---- 3. App R classes kept as R$<type>.java sources ----------------------------------------------
# Each package's R$<type>.java files become nested classes of one generated R.java (their lines
# kept; "R$type" becomes "type"), so that code can write R.string.app_name. The R$ files themselves
# are left out of javac (pom: <excludes>). Their ids are forced onto aapt's resource table through
# a generated values/public.xml, so the ids in the sources are the ids at run time, with one
# exception: aapt (v1) aborts ("First type is not attr!") unless type 0x01 is attr, so when the
# R$ ids give type 0x01 to another type (aapt2 numbers types alphabetically: anim = 0x01), the
# type bytes of attr and of that type are swapped, in public.xml and in the generated R.java alike.
R_DIRS=$(for d in $SRC_DIRS; do if [ -d "$d" ]; then find "$d" -name 'R$*.java' -printf '%h\n'; fi; done | sort -u)
R_PKGS=""
: > "$A/public.txt"                        # type name id package, as written in the R$ files
for dir in $R_DIRS; do
  pkg=$(sed -n 's/^package \([^;]*\);.*/\1/p' "$(ls "$dir"/R\$*.java | head -1)")
  R_PKGS="$R_PKGS $pkg"
  for f in "$dir"/R\$*.java; do
    t=$(basename "$f" .java); t=${t#R\$}
    [ "$t" = styleable ] && continue
    { grep -oE '\b[A-Za-z_][A-Za-z0-9_]*[[:space:]]*=[[:space:]]*(0x[0-9a-fA-F]+|[0-9]+)[[:space:]]*;' "$f" || true; } |
      sed -E 's/[[:space:]]*=[[:space:]]*/ /; s/[[:space:]]*;$//' |
      while read -r n v; do printf '%s %s 0x%08x %s\n' "$t" "$n" "$v" "$pkg"; done >> "$A/public.txt"
  done
done
# type byte swap for aapt's "attr first" rule (see above): e.g. "01=03,03=01", or "" if none needed
TYPE_SWAP=$(awk '{ b = substr($3, 5, 2); if ($1 == "attr") a = b; else if (b == "01") o = 1; used[b] = 1 }
  END { if (a == "01" || (a == "" && !o)) exit
        if (a == "") for (i = 2; i < 256 && a == ""; i++) { h = sprintf("%02x", i); if (!(h in used)) a = h }
        print "01=" a "," a "=01" }' "$A/public.txt")
export TYPE_SWAP
remap_ids() { # remaps resource ids (hex or decimal literals) by TYPE_SWAP, keeping their notation
  perl -pe 'BEGIN { %m = map { my ($k, $v) = split /=/; (hex($k), hex($v)) } grep { length } split /,/, ($ENV{TYPE_SWAP} // "") }
    s{\b(0x[0-9a-fA-F]{8}|21[0-9]{8})\b}{
      my $s = $1; my $v = $s =~ /^0x/ ? hex($s) : $s; my $t = ($v >> 16) & 0xff;
      if (($v >> 24) == 0x7f && exists $m{$t}) { $v = ($v & 0xff00ffff) | ($m{$t} << 16);
        $s = $s =~ /^0x/ ? sprintf(($s =~ /[A-F]/ ? "0x%08X" : "0x%08x"), $v) : $v }
      $s }ge' "$@"
}
for dir in $R_DIRS; do
  pkg=$(sed -n 's/^package \([^;]*\);.*/\1/p' "$(ls "$dir"/R\$*.java | head -1)")
  out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"; echo
    echo "// Made by build/android-res.sh from $dir/R\$*.java: their lines, as nested classes."
    [ -n "$TYPE_SWAP" ] && echo "// Resource type bytes swapped for aapt: $TYPE_SWAP (hex)."
    echo "public final class R {"
    echo "  private R() {}"
    for f in "$dir"/R\$*.java; do
      echo
      sed -E -e '/^package /d' -e '/^import /d' -e 's/\bR\$([A-Za-z_][A-Za-z0-9_]*)/\1/g' \
          -e 's/^(public )?final class /public static final class /' "$f" | remap_ids
    done
    echo "}"
  } > "$out"
done
remap_ids -i "$A/public.txt"

# ---- 4. aapt: app res (+ the public ids) first, then the libraries' res ---------------------------
rm -rf "$A/res"; mkdir -p "$A/res/values"
[ -d src/main/res ] && cp -r src/main/res/. "$A/res/"
move_navigation "$A/res"
# R field names have "_" where style names have "."; find the real names in the values files
for d in "$A/res" "${LIBS[@]/%//res}"; do cat "$d"/values*/*.xml 2>/dev/null || true; done |
  { grep -oE '<style[^>]* name="[^"]*"' || true; } | sed -E 's/.* name="([^"]*)"/\1/' | sort -u |
  awk '{ u = $0; gsub(/\./, "_", u); print u, $0 }' > "$A/style-names.txt"
# An R$ field whose resource neither the app's res nor a library's defines is left out of the
# forced ids (aapt: "Public symbol ... is not defined"); its field keeps its value in R.java.
for d in "$A/res" "${LIBS[@]/%//res}"; do
  [ -d "$d" ] || continue
  find "$d" -mindepth 2 -maxdepth 2 -type f ! -path '*/values*' -printf '%h %f\n' |
    sed -E 's|.*/([a-z]+)(-[^ ]*)? ([^.]+)\..*|\1 \3|'
  { cat "$d"/values*/*.xml 2>/dev/null || true; } | perl -ne '
    while (/<(string|color|dimen|bool|integer|style|attr|array|string-array|integer-array|plurals|drawable|fraction)\s[^>]*?name="([^"]+)"/g) {
      my ($t, $n) = ($1, $2); next if $n =~ /^android:/; $t = "array" if $t =~ /-array$/; print "$t $n\n" }
    while (/<item\s[^>]*?type="([^"]+)"[^>]*?name="([^"]+)"/g) { print "$1 $2\n" }
    while (/<item\s[^>]*?name="([^"]+)"[^>]*?type="([^"]+)"/g) { print "$2 $1\n" }'
done | sort -u > "$A/defined.txt"
sort -u "$A/public.txt" | awk '
  NR == FNR { style[$1] = $2; next }
  FILENAME ~ /defined.txt$/ { def[$1 " " $2] = 1; next }
  $1 == "style" && ($2 in style) { $2 = style[$2] }
  $1 != "id" && !(($1 " " $2) in def) { next }
  { k = $1 " " $2; if ((k in id) && id[k] != $3) { print "android-res: " $1 "/" $2 " has ids " id[k] " (" pk[k] ") and " $3 " (" $4 ")" > "/dev/stderr"; bad = 1 }
    if (!(k in id)) order[++n] = k; id[k] = $3; pk[k] = $4 }
  END { if (bad) exit 1
        print "<resources>"
        for (i = 1; i <= n; i++) { split(order[i], p, " "); print "  <public type=\"" p[1] "\" name=\"" p[2] "\" id=\"" id[order[i]] "\"/>" }
        print "</resources>" }' "$A/style-names.txt" "$A/defined.txt" - > "$A/res/values/public-ids.xml"
# aapt (v1) only knows an @id/x once some file it already read made it (@+id/x); aapt2 knows them
# all. So every id of the libraries (their R.txt), of the R$id sources and of the app's res is
# declared up front.
{ echo "<resources>"
  { for d in "${LIBS[@]}"; do if [ -f "$d/R.txt" ]; then awk '$2 == "id" { print $3 }' "$d/R.txt"; fi; done
    awk '$1 == "id" { print $2 }' "$A/public.txt"
    { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$A/res" || true; } | sed -E 's/.*id\///'; } | sort -u |
    awk '{ print "  <item type=\"id\" name=\"" $0 "\"/>" }'
  echo "</resources>"; } > "$A/res/values/ids-declared.xml"
# The manifest Robolectric and aapt get: the app's, plus what the libraries declare in theirs
# (providers such as androidx.startup's InitializationProvider, which initialises
# ProcessLifecycleOwner and emoji2; receivers, services, permissions), merged the way the Android
# build does for these simple cases: one element per android:name, <meta-data> children joined.
LIB_MANIFESTS=(); for d in "${LIBS[@]}"; do [ -f "$d/AndroidManifest.xml" ] && LIB_MANIFESTS+=("$d/AndroidManifest.xml"); done
perl -e '
  sub slurp { local $/; open(my $h, "<", $_[0]) or die "$_[0]: $!"; my $t = <$h>; close $h; $t }
  my ($pkg, $app, @libs) = @ARGV; my $m = slurp($app);
  $m =~ s{<application\b([^>]*?)/>}{<application$1>\n    </application>}s;
  for my $f (@libs) {
    my $l = slurp($f); $l =~ s/\$\{applicationId\}/$pkg/g;
    while ($l =~ m{(<(uses-permission|permission)\b[^>]*?/>)}gs) {
      my ($e, $tag) = ($1, $2); my ($n) = $e =~ /android:name="([^"]+)"/;
      $m =~ s{(\n\s*<application\b)}{\n    $e$1}s unless $m =~ /<$tag\b[^>]*android:name="\Q$n\E"/;
    }
    my ($body) = $l =~ m{<application\b[^>]*>(.*?)</application>}s; next unless defined $body;
    while ($body =~ m{(<(provider|receiver|service|activity|activity-alias|meta-data|uses-library)\b[^>]*?(?:/>|>.*?</\2>))}gs) {
      my ($e, $tag) = ($1, $2); my ($n) = $e =~ /android:name="([^"]+)"/;
      if ($m =~ m{<$tag\b[^>]*android:name="\Q$n\E"}) {
        for my $x ($e =~ m{(<meta-data\b[^>]*?/>)}gs) {
          my ($mn) = $x =~ /android:name="([^"]+)"/; next if $m =~ /<meta-data\b[^>]*android:name="\Q$mn\E"/;
          $m =~ s{(<$tag\b[^>]*android:name="\Q$n\E"[^>]*?)(/>|>)}{$2 eq "/>" ? "$1>\n            $x\n        </$tag>" : "$1>\n            $x"}se;
        }
      } else { $m =~ s{(\s*</application>)}{\n        $e$1}s }
    }
  }
  $m =~ s/\s+tools:[A-Za-z]+="[^"]*"//g; print $m;' "$APP_PKG" "$MANIFEST" "${LIB_MANIFESTS[@]}" > "$A/AndroidManifest.xml"
S_ARGS=(-S "$A/res")
for d in "${LIBS[@]}"; do [ -d "$d/res" ] && S_ARGS+=(-S "$d/res"); done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$A/rjava"; mkdir -p "$A/rjava"   # aapt's own R.java goes unused: R.txt (all ids) is what counts
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 35 \
  -M "$A/AndroidManifest.xml" "${S_ARGS[@]}" "${ASSETS[@]}" -I "$FWX" -I "$FW" \
  -F "$A/resources.ap_" -J "$A/rjava" --output-text-symbols "$A" 2>&1 |
  grep -v -e '^ResourceType W' -e 'entry index(.*) is beyond type entryCount' -e 'entry count inconsistent' >&2 || true
[ -f "$A/resources.ap_" ] && [ "$A/resources.ap_" -nt "$A/res/values/public-ids.xml" ] ||
  { echo "android-res: aapt failed" >&2; exit 1; }

# ---- 5. R classes of the libraries: their own R.txt symbols, with the merged ids -----------------
# (and of the app package, all symbols, when it has no R$ sources)
gen_r() { # package, symbols file ("" = all)
  local out=$GEN/${1//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$1" -v all="${2:+0}" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1
                if (all == "") keys[++nk] = k; next }
    { keys[++nk] = $2 " " $3 }
    END {
      for (i = 1; i <= nk; i++) { k = keys[i]; if (!(k in val) || seen[k]++) continue
        split(k, p, " "); c = p[1]; if (!(c in body)) cls[++nc] = c
        body[c] = body[c] "    public static " (typ[k] == "int" ? "final int" : "final int[]") " " p[2] " = " val[k] ";\n" }
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= nc; i++) printf "  public static final class %s {\n%s  }\n", cls[i], body[cls[i]]
      print "}" }' "$A/R.txt" ${2:+"$2"} > "$out"
}
declare -A DONE=()
for p in $R_PKGS; do DONE[$p]=1; done
for d in "${LIBS[@]}"; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -z "${DONE[$p]:-}" ] || continue
  DONE[$p]=1; gen_r "$p" "$d/R.txt"
done
# the app's own packages that read R but hold no R$ files: the whole table, as the app package would
for p in $APP_PKG com.github.cyvirel.utils com.github.cyvirel.applovin com.github.cyvirel.design.mortosbaa; do
  [ -n "${DONE[$p]:-}" ] || { DONE[$p]=1; gen_r "$p" ""; }
done

# ---- 6. Robolectric: where the binary resources and the manifest are -----------------------------
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$A/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: ${#LIBS[@]} AARs, R for$R_PKGS + ${#DONE[@]} packages, $A/resources.ap_"
