#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt: R.java for the app and for every library
# package, and the resource APK that Robolectric reads. It also puts the classes of every
# AAR on the class paths (main AARs into classes/, test AARs into test-classes/).
# Usage: android-res.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target="$1"
framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Maven copied the AAR files; each is unpacked once into a folder of its own.
for kind in main test; do
  for file in "$target/aar/$kind-files"/*.aar; do
    [ -f "$file" ] || continue
    dir="$target/aar/$kind/$(basename "$file" .aar)"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$file" -d "$dir"
    fi
  done
done

for aar in "$target"/aar/main/* "$target"/aar/test/*; do
  [ -d "$aar" ] || continue
  case "$aar" in */aar/test/*) out="$target/test-classes" ;; *) out="$target/classes" ;; esac
  for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
done

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aar/main/*; do
  [ -d "$aar" ] || continue
  if [ -d "$aar/res" ]; then
    res_args+=(-S "$aar/res")
  fi
  package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
  [ -n "$package" ] && packages+=("$package")
done
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"

# The libraries' R classes get non-constant ids, as their compiled code expects. The app's own R
# is made again with constant ids, which ButterKnife's @BindView and @OnClick need; both runs
# read the same resources, so the ids agree.
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$root/src/main/assets" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
mkdir -p "$target/r-app"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" \
  -J "$target/r-app"
cp "$target/r-app/work/lokal/app/R.java" "$target/generated-sources/r/work/lokal/app/R.java"
