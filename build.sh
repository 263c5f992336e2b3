#!/bin/sh
# Builds the app with aapt and javac, then starts MainActivity under Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S=; P=com.getcapacitor.android
for a in target/lib/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  if [ -d $d/res ]; then
    find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    S="$S -S $d/res"; P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
mkdir -p target/gen target/classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S \
  --extra-packages $P -I target/lib/android-all-*.jar -A src/main/assets -A $C/assets -F target/app.ap_ -J target/gen
rm target/gen/com/melvetro/app/R.java
javac -nowarn -d target/classes -cp "target/lib/*" $(find src $C/java target/gen -name '*.java')
java -cp "target/classes:src/test/resources:target/lib/*" org.junit.runner.JUnitCore com.melvetro.app.MainActivityTest
