#!/usr/bin/env bash
# Android resources for a Maven build without Gradle or the Android SDK.
#  1. unzips every AAR that maven-dependency-plugin:list wrote to target/aars.txt into target/aar/NAME/
#  2. compiles the app's res/ together with the res/ of every AAR, using Debian's aapt (aapt 1)
#     against Android 10's framework-res.apk, into target/app.ap_ (resources.arsc, binary manifest,
#     compiled res/) for Robolectric, plus target/R.txt, and writes R.java for the app package and the
#     extra packages given on the command line (aapt --extra-packages: every resource, same final ids)
#     and, from each AAR's R.txt, an R.java for the AAR's package with just the symbols that R.txt
#     lists, their ids taken from the app's target/R.txt (target/generated-sources/r)
#  3. unzips the AARs' classes.jar and libs/*.jar into target/classes
#
# usage: aapt-package.sh BASEDIR TARGETDIR EXTRA_PACKAGES(a:b:c or empty) FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 extra=${3:-} framework=$4

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() { # ZIP DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

shopt -s nullglob
# 1. AARs, in the order of the dependency tree (a library before the ones it depends on)
order=()
while read -r name file; do
  d=$target/aar/$name
  order+=("$d")
  [ -d "$d" ] && [ "$d" -nt "$file" ] && continue
  rm -rf "$d"
  unzip_to "$file" "$d"
  # Two spellings of aapt2's that aapt 1 rejects, rewritten to what aapt 1 takes (same meaning):
  #  <id name="x"/>  (lifecycle >= 2.3, savedstate >= 1.1: "Found tag id where item is expected")
  #  <attr format="float" name="android:alpha"/> inside a declare-styleable (constraintlayout 2.x:
  #   'Attribute "android:alpha" has already been defined'): the framework attr keeps its own format
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
done < <(sed -nE 's#^ *([^: ]+):([^: ]+):aar:(.*:)?([^:]+):[a-z]+:(/.*\.aar).*$#\1.\2-\4 \5#p' "$target/aars.txt")
# unpacked AARs that are no longer dependencies
for d in "$target"/aar/*/; do
  d=${d%/}
  printf '%s\n' "${order[@]}" | grep -qxF "$d" || rm -rf "$d"
done

# 2. resources
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
res_args=(-S "$base/src/main/res")   # with several -S the first one wins
libs=()                              # "package<TAB>R.txt" of every AAR whose classes use an R class
for aar in "${order[@]}"; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # the pre-AndroidX support library (needed by arouter-api and bga-banner) brings classes only:
  # its resources repeat androidx's under the same names
  case $(basename "$aar") in com.android.support.*|android.arch.*) skip_res=1 ;; *) skip_res= ;; esac
  if [ -z "$skip_res" ] && [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  # R.txt lists the symbols the library's classes use (its own and its dependencies'):
  # a non-empty R.txt means they reference <pkg>.R
  if [ -s "$aar/R.txt" ] && [ -n "$pkg" ]; then
    libs+=("$pkg	$aar/R.txt")
  fi
done
# aapt 1 rejects a reference to an id that the same file declares only further down
# (material 1.4 layouts: "No resource found that matches the given name (at 'checkedButton'
# with value '@id/material_clock_period_am_button')"): declare every id the AARs use in a values file
ids=$target/aapt-ids/values/ids.xml
mkdir -p "$(dirname "$ids")"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE --include='*.xml' '@\+?id/[A-Za-z0-9_]+' "$target"/aar/*/res 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} >"$ids"
res_args+=(-S "$target/aapt-ids")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra_args=()
[ -n "$extra" ] && extra_args=(--extra-packages "$extra")
cmd=(aapt package -f -m --auto-add-overlay
  -M "$base/src/main/AndroidManifest.xml"
  -I "$framework"
  "${res_args[@]}" "${assets[@]}"
  -J "$gen" "${extra_args[@]}"
  --output-text-symbols "$target"
  -F "$target/app.ap_")
printf '%q ' "${cmd[@]}" >"$target/aapt-command.txt"
"${cmd[@]}" || { echo "aapt failed; command line in $target/aapt-command.txt" >&2; exit 1; }

# R.java of each AAR package: the symbols of its R.txt, with the app's ids
for lib in "${libs[@]}"; do
  pkg=${lib%%	*} txt=${lib#*	}
  out=$gen/${pkg//.//}/R.java
  [ -f "$out" ] && continue          # same package as the app or an extra package: aapt wrote it
  mkdir -p "$(dirname "$out")"
  sort -k2,2 -s "$txt" | awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
    FNR == 1 { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg }
    {
      # a symbol that no merged resource defines any more (the AAR was built against an older
      # version of a dependency): left out
      if (!(($2 " " $3) in id)) { missing++; next }
      if ($2 != type) {
        if (type != "") print "  }"
        type = $2; printf "  public static final class %s {\n    private %s() {}\n", type, type
      }
      printf "    public static final %s %s = %s;\n", $1, $3, id[$2 " " $3]
    }
    END {
      if (type != "") print "  }"
      print "}"
      if (missing) printf "%s.R: %d symbols of its R.txt are defined by no resource, left out\n", pkg, missing > "/dev/stderr"
    }
  ' "$target/R.txt" - >"$out"
done

# 3. classes
classes=$target/classes
mkdir -p "$classes"
for j in "${order[@]/%//classes.jar}" $(printf '%s/libs/*.jar ' "${order[@]}"); do
  [ -f "$j" ] || continue
  unzip_to "$(readlink -f "$j")" "$classes"
done
rm -f "$classes/META-INF/MANIFEST.MF"
