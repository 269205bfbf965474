#!/usr/bin/env bash
# Installs what the build needs and is missing, prepares the build (build/prepare.py) and runs the tests.
# Arguments go to Maven (for example -Dtest=StartTest).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v gcc >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res gcc libc6-dev >/dev/null
fi
python3 build/prepare.py
mvn -B test "$@"
