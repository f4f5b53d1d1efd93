#!/bin/sh
# Links src/main/res into target/resources.ap_, each id kept at its value in R.java.
set -e
mkdir -p target
awk -v RS=';' '{ gsub(/[ \n]/, "") }
  match($0, /class[a-z]+\{/) { type = substr($0, RSTART + 5, RLENGTH - 6) }
  match($0, /int[A-Za-z0-9_]+=0x[0-9a-f]+$/) {
    split(substr($0, RSTART + 3), field, "=")
    if (type == "style") gsub(/_/, ".", field[1])
    print "de.nortevex.packinglistm5r:" type "/" field[1] " = " field[2]
  }' src/main/java/de/nortevex/packinglistm5r/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/resources.ap_ --manifest src/main/AndroidManifest.xml \
  -I "$(dpkg -L android-framework-res | grep 'framework-res\.apk$')" \
  --stable-ids target/stable-ids.txt target/res.zip
