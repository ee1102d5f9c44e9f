#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the
# class path (target/classes, target/test-classes) and runs Debian's aapt over the
# app's res plus every AAR's res.  Called by exec-maven-plugin in generate-sources.
#   $1 = ${project.build.directory}   $2 = ${project.basedir}   $3 = app package
set -euo pipefail
T="$1"; B="$2"; APP_PKG="$3"
AAPT="${AAPT:-aapt}"
FRAMEWORK_RES="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# unzip exits 11 when the -x pattern matched nothing: not an error here
classes_into() { unzip -qq -o "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }

# $1 = folder of *.aar files, $2 = where their classes go
unpack() {
  local from="$1" to="$2" f n d j
  mkdir -p "$to"
  for f in "$from"/*.aar; do
    [ -e "$f" ] || continue
    n="$(basename "$f" .aar)"; d="$T/aar/$n"
    # the test-scope copy also holds every main AAR: those are done already
    if [ "$from" != "$T/aar-files/main" ] && [ -e "$T/aar-files/main/$n.aar" ]; then continue; fi
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then classes_into "$d/classes.jar" "$to"; fi
    for j in "$d"/libs/*.jar; do
      if [ -f "$j" ]; then classes_into "$j" "$to"; fi
    done
  done
}
unpack "$T/aar-files/main" "$T/classes"
unpack "$T/aar-files/test" "$T/test-classes"

# aapt: app res first (wins), then each main-scope AAR's res as an overlay.
GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay
      -M "$B/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK_RES"
      -J "$GEN" -F "$T/resources.ap_"
      -S "$B/src/main/res")
pkgs=""
for f in "$T/aar-files/main"/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    case ":$pkgs:" in *":$p:"*) ;; *) pkgs="${pkgs:+$pkgs:}$p";; esac
  fi
done
[ -d "$B/src/main/assets" ] && args+=(-A "$B/src/main/assets")
[ -n "$pkgs" ] && args+=(--extra-packages "$pkgs")
echo "[android-prep] $AAPT ${args[*]}"
"$AAPT" "${args[@]}"
[ -f "$GEN/${APP_PKG//.//}/R.java" ] || { echo "aapt wrote no R.java for $APP_PKG" >&2; exit 1; }
