#!/bin/bash
# Run by Maven: puts the AARs' classes into target/classes and stubs/ among the sources, makes R.
set -e
out=target/generated-sources/r
rm -rf target/aar "$out"
mkdir -p target/aar target/classes "$out"
res=()
packages=()
for aar in target/dependency/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    # aapt v1 takes no <id> tag in values, only <item type="id">
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    res+=(-S "$dir/res")
  fi
  [ ! -s "$dir/R.txt" ] || packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
cp -r stubs/. "$out"
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$out" -F target/resources.ap_
