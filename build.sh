#!/bin/sh -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf build
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
for a in build/lib/*.aar; do
 unzip -q $a -d ${a%.aar}
 [ -d ${a%.aar}/res ] && S="$S -S ${a%.aar}/res"
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' ${a%.aar}/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' build/lib/*/res/values/values.xml
mkdir build/gen build/classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I build/lib/android-all-*.jar \
 -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -J build/gen -F build/app.apk \
 --custom-package com.getcapacitor.android --extra-packages ${P#:}
L=$(ls build/lib/*.jar build/lib/*/classes.jar | tr '\n' :)
javac -nowarn -d build/classes -cp $L $(find src/*/java $C/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$L org.junit.runner.JUnitCore ru.ralvolin.muzhnachas.MainActivityTest
