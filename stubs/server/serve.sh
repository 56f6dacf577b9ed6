#!/usr/bin/env bash
# Stand-in for the launcher's web server: serves on localhost what the bootstrap downloads, the
# API's JSON, the launcher jar, the theme archive and, under java/, the runtime archive for Linux
# (a placeholder in place of a real Java runtime). The archives are made here from plain files.
# Usage: stubs/server/serve.sh [port]   (default 8000)
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(mktemp -d)
trap 'rm -rf "$root"' EXIT
cp -r "$here/files/." "$root/"
mkdir -p "$root/java"
tar -czf "$root/java/jre-linux.tar.gz" -C "$here/runtime" jre-linux
(cd "$here/themes" && python3 -m zipfile -c "$root/launcher/themes.zip" *)
cd "$root"
python3 -m http.server "${1:-8000}" --bind 127.0.0.1
