#!/usr/bin/env bash
set -e
cd "$(dirname "$0")"
mkdir -p target/gen
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
res=()
for aar in target/aar/*.aar; do
    unzip -qo "$aar" -d "${aar%.aar}"
    unzip -qo "${aar%.aar}/classes.jar" -d target/classes
    [ -d "${aar%.aar}/res" ] && res+=(-S "${aar%.aar}/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages androidx.recyclerview:androidx.core \
    -J target/gen -F target/res.apk
javac -d target/classes $(find target/gen -name R.java)
mvn "$@"
