#!/usr/bin/env bash
# The start command: builds the app, starts the server stand-in (stubs/server) on 127.0.0.1 and the
# app under Robolectric from its launcher, or from the link given as first argument (opened through
# the app's deep-link entry), runs the main looper, prints the texts on screen and writes the screen
# to target/start/screen.png.
#   bash build/start.sh                      # from the launcher
#   bash build/start.sh cloud-tr://page/home # from a link
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v gcc >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res gcc libc6-dev >/dev/null
fi
python3 build/prepare.py
rm -rf target/start
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "-Dstart.link=${1:-}" \
  || { tail -60 target/surefire-reports/app.StartApp-output.txt 2>/dev/null; exit 1; }
cat target/start/screen.txt
echo "screenshot: target/start/screen.png"
