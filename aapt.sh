#!/usr/bin/env bash
# Run by Maven before compiling: unzips each AAR that the build copied, puts its classes into the
# class folder, and makes R and the resource package with Debian's aapt over the app's res and
# every AAR's res.
# Arguments: AAR folder, generated sources folder, class folder, resource package to write.
set -euo pipefail
aars=$1 generated=$2 classes=$3 package=$4
cd "$(dirname "$0")"
mkdir -p "$generated" "$classes"
res=(-S src/main/res)
extra=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -J "$generated" -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$package"
