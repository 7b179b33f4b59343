set -e
mvn -q test-compile
M=~/.m2/repository
rm -rf target/res
cp -r res target
awk '/class/{t=$5}/int/{print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/renrania/books104226/R.java >target/res/values/public.xml
aapt package -f -M AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -p $M/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
