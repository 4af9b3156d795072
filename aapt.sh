#!/bin/bash
# Compiles res into target/app.ap_ with R.java's ids; $1: the android-all jar.
set -eu
rm -rf target/res
mkdir -p target
cp -r src/main/res target/res
awk '/static final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, $6 }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/garraro/smk4superapp/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.ap_
