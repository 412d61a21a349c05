#!/usr/bin/env bash
# The start command (README, Start): installs Debian's aapt and android-framework-res when they are missing, as .ci/run
# does, builds what is missing or older than its sources, then runs the app under
# Robolectric from its launcher through the host class gr.wind.windvision.host.AppHost, which starts the backend
# stand-in in the same process. Standard input goes to the host (tap, type, back, show, wait, quit); the
# screenshots go to target/host. Arguments are passed to java.
set -euo pipefail
cd "$(dirname "$0")/../.."
if [ ! -x /usr/lib/android-sdk/build-tools/debian/aapt2 ] || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update
    apt-get install -y aapt android-framework-res
fi
repo=$(sed -n 's/.*-Dmaven\.repo\.local=\([^ ]*\).*/\1/p' <<< "${MAVEN_OPTS:-}")  # the local repository Maven uses
standin=${repo:-~/.m2/repository}/gr/wind/windvision/backend-standin/1.0/backend-standin-1.0.jar
if [ ! -f "$standin" ] || [ -n "$(find stubs/backend/pom.xml stubs/backend/src -newer "$standin" -print -quit)" ]; then
    mvn -q -f stubs/backend/pom.xml install
fi
stamp=target/host/.built
if [ ! -f "$stamp" ] || [ -n "$(find pom.xml src stubs -path stubs/backend/target -prune -o -type f -newer "$stamp" -print -quit)" ] \
        || [ "$standin" -nt "$stamp" ]; then
    mvn -q test-compile
    mkdir -p target/host
    mvn -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/host/classpath.txt
    touch "$stamp"
fi
rm -f target/host/*.png
exec java -Drobolectric.usePreinstrumentedJars=false "$@" \
    -cp "target/test-classes:target/classes:$(cat target/host/classpath.txt)" \
    org.junit.runner.JUnitCore gr.wind.windvision.host.AppHost
