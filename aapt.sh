#!/usr/bin/env bash
# Unpacks the classes of every AAR into target/classes and builds R and the resource table with aapt.
set -euo pipefail
cd "$(dirname "$0")"
T=target; mkdir -p $T/classes $T/generated-sources/r
S=(); P=(com.zaldatra.flove.common_base com.netease.nim.uikit)
for f in $T/aar/*.aar; do d=${f%.aar}; [ -d $d ] || { mkdir -p $d && unzip -qo $f -d $d; }; done
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*' || [ $? = 11 ])
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar 'META-INF/*.kotlin_module' || [ $? = 11 ])
  if [ -d $d/res ] && [ -f $d/AndroidManifest.xml ]; then
    S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
# SmartRefreshLayout is built on the old support library: point its classes at AndroidX
python3 jetify.py $T/classes
# aapt from Android 10 rejects a format on an android: attribute that libraries redeclare
find $T/aar -path '*/res/values/values.xml' -exec sed -i -E 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g; s/<id name=/<item type="id" name=/g' {} +
find $T/aar -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${P[*]}")" -F $T/resources.ap_
# The app's own R keeps constant ids, as an application module's does: ButterKnife's @BindView and
# @OnClick and the `case R.id.x:` switches need them. Library packages keep non-constant ids.
sed -i 's/public static int /public static final int /' $T/generated-sources/r/com/zaldatra/flove/R.java
