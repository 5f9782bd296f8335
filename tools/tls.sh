#!/usr/bin/env bash
# TLS for the local stand-ins of the production hosts. Usage: tls.sh OUTDIR [ADDRESS]
#  ADDRESS: the loopback address the stand-ins listen on (default 127.0.0.1; another 127.x lets runs share a machine)
#  OUTDIR/hosts          read via -Djdk.net.hosts.file: ONLY these names resolve (no DNS at all)
#  OUTDIR/server.p12     self-signed key+cert, SANs = production names (HTTPS stand-in + MQTT broker)
#  OUTDIR/truststore.p12 that cert only, read via -Djavax.net.ssl.trustStore
set -euo pipefail
out="$1"; addr="${2:-127.0.0.1}"; pass=changeit
names="iotcore.stc.cloud.example sso.stc.cloud.example cyberv1p.stc.cloud.example wss.mqtt.stc.cloud.example xdvr.stc.cloud.example"
mkdir -p "$out"
# the machine's own name too, or InetAddress.getLocalHost() throws UnknownHostException
printf '127.0.0.1 localhost %s\n%s %s\n' "$(hostname)" "$addr" "$names" > "$out/hosts"
[ -f "$out/server.p12" ] && [ -f "$out/truststore.p12" ] && exit 0
rm -f "$out/server.p12" "$out/server.crt" "$out/truststore.p12"
san=$(printf 'dns:%s,' $names); san=${san%,}
keytool -genkeypair -alias stc -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stc test stand-in" \
  -ext "SAN=$san" -keystore "$out/server.p12" -storetype PKCS12 -storepass "$pass" -keypass "$pass"
keytool -exportcert -rfc -alias stc -keystore "$out/server.p12" -storepass "$pass" -file "$out/server.crt"
keytool -importcert -noprompt -alias stc -file "$out/server.crt" \
  -keystore "$out/truststore.p12" -storetype PKCS12 -storepass "$pass"
