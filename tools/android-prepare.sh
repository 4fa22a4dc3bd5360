#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR of the build to target/aars/main (compile scope) and target/aars/test
# (test scope). Needs unzip, perl, aapt and /usr/share/android-framework-res/framework-res.apk.
#
#  1. Each AAR's classes.jar (+ libs/*.jar) is unzipped into target/classes (main AARs) or
#     target/test-classes (test AARs). Those two folders are on every Maven class path
#     (kotlinc, javac, surefire), so no AAR has to be named anywhere else.
#  2. target/android/AndroidManifest.xml = the app manifest + ui-test-manifest's activity.
#  3. The AARs' res/ folders (with fixes for aapt 1, see below), src/main/res (if any) and that manifest
#     are compiled by one aapt run into target/android/resources.ap_ (Robolectric reads it, see
#     test_config.properties) and R.java for the app package plus every library package that
#     has resources (--extra-packages) into target/generated-sources/aapt.
set -euo pipefail

T=$1                     # ${project.build.directory}
MAIN=$2                  # ${project.basedir}/src/main
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
X=$T/aars/x              # exploded AARs
LIBRES=$T/android/libres # library res/ folders, fixed for aapt 1
GEN=$T/generated-sources/aapt
APK=$T/android/resources.ap_

for tool in unzip perl "$AAPT"; do
  command -v "$tool" >/dev/null || { echo "android-prepare: '$tool' not found (apt-get install unzip aapt android-framework-res)" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "android-prepare: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }

# ---- 1. explode the AARs and merge their classes (skipped while the set of AARs is unchanged)
for scope in main test; do
  if [ $scope = main ]; then dest=$T/classes; else dest=$T/test-classes; fi
  stamp=$T/aars/$scope.stamp files=$T/aars/$scope.files
  mkdir -p "$dest" "$T/aars/$scope"
  now=$(cd "$T/aars/$scope" && ls -l -- *.aar 2>/dev/null | awk '{print $5, $NF}' || true)   # size + name
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$now" ] && [ -s "$files" ] && [ -e "$dest/$(head -1 "$files")" ]; then
    continue
  fi
  # remove what an earlier set of AARs put into $dest, then start over
  if [ -f "$files" ]; then (cd "$dest" && xargs -d '\n' rm -f < "$files"); fi
  rm -rf "${X:?}/$scope"; mkdir -p "$X/$scope"; : > "$files"
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$scope/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$dest"
      unzip -Z1 "$jar" | grep -v -e '/$' -e '^META-INF/MANIFEST.MF$' >> "$files" || true
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"   # each classes.jar brings one; none is wanted
  echo "$now" > "$stamp"
done

# ---- 2. the manifest: src/main/AndroidManifest.xml plus the <application> children of
#      androidx.compose.ui:ui-test-manifest (androidx.activity.ComponentActivity, which
#      createComposeRule() launches). No other library manifest is merged: there is no manifest
#      merger here. Robolectric takes activities/services/providers/meta-data from the manifest
#      compiled into resources.ap_, and targetSdk/application class from this XML file.
mkdir -p "$T/android"
MANIFEST=$T/android/AndroidManifest.xml
adds=$(for m in "$X"/test/*ui-test-manifest*/AndroidManifest.xml; do
         [ -f "$m" ] && sed -n '/<application>/,/<\/application>/{/<\/\?application>/d;p}' "$m"; done || true)
perl -0pe 'BEGIN { $a = shift } s#</application>#$a\n    </application>#' "$adds" "$MAIN/AndroidManifest.xml" > "$MANIFEST"

# ---- 3. resources: src/main/res + every library res/, one aapt run
rm -rf "$LIBRES" "$GEN"; mkdir -p "$LIBRES" "$GEN" "$(dirname "$APK")"
args=()                  # first -S wins on duplicates: the app overrides libraries
[ -d "$MAIN/res" ] && args+=(-S "$MAIN/res")
pkgs=()
for d in "$X"/main/* "$X"/test/*; do
  [ -d "$d" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a library has an R class only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$LIBRES/$(basename "$d"); cp -r "$d/res" "$r"
    # aapt 1 fixes: (a) <id name="x"/> is aapt2-only syntax -> <item name="x" type="id"/>;
    # (b) android:lStar (API 31) is not in framework-res.apk (API 29): drop it from styleables.
    find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
    args+=(-S "$r")
  fi
done
[ -d "$MAIN/assets" ] && args+=(-A "$MAIN/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FW" "${args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$APK"

# (c) give androidx.core its R.styleable.ColorStateListItem_android_lStar back (fix (b) removed
#     it; ColorStateListInflaterCompat reads it): insert android.R.attr.lStar = 0x01010647 into
#     the sorted ColorStateListItem array and shift the indices after it, as aapt2 would.
grep -rl --include=R.java 'int\[\] ColorStateListItem = ' "$GEN" | xargs -r perl -0pi -e '
  if (/int\[\] ColorStateListItem = \{([^}]*)\}/ && !/ColorStateListItem_android_lStar/) {
    my $l = 0x01010647; my @ids = map { hex } ($1 =~ /0x[0-9a-fA-F]+/g);
    my $pos = grep { $_ < $l } @ids; splice(@ids, $pos, 0, $l);
    my $arr = join(", ", map { sprintf("0x%08x", $_) } @ids);
    s/(public static final int ColorStateListItem_\w+\s*=\s*)(\d+);/$1 . ($2 >= $pos ? $2 + 1 : $2) . ";"/ge;
    s/(int\[\] ColorStateListItem = \{)[^}]*\};/$1\n            $arr\n        };\n        public static final int ColorStateListItem_android_lStar = $pos;/;
  }'
echo "android-prepare: $(find "$GEN" -name R.java | wc -l) R classes, $(ls "$LIBRES" | wc -l) library res folders -> $APK"
