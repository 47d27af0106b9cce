#!/usr/bin/env bash
# Starts the app under Robolectric as Android would, with the config stand-in served on this machine.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8765}
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/config >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -B -q -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dconfig.url="http://127.0.0.1:$port/api/app_config/application-online-ads-data/com.dalsatro.free.proxy.unblock.vpn.master"
