#!/usr/bin/env bash
# Test set-up for the speech-server stand-in, run by Maven at generate-test-resources: a
# self-signed certificate for the host names the client dials (server key in speech-server.p12,
# the certificate alone in trust.p12, which surefire's -Djavax.net.ssl.trustStore names) and the
# hosts file (-Djdk.net.hosts.file) that maps them to this machine.
set -euo pipefail
dir=$1/speech-tls
hosts="speech-api.example voiceapi.samsung-dict.com"
mkdir -p "$dir"
if [ ! -f "$dir/trust.p12" ]; then
  keytool -genkeypair -alias speech -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=speech-api.example" \
    -ext "SAN=$(printf 'dns:%s,' $hosts | sed 's/,$//')" -storetype PKCS12 \
    -keystore "$dir/speech-server.p12" -storepass changeit -keypass changeit
  keytool -exportcert -alias speech -keystore "$dir/speech-server.p12" -storepass changeit -file "$dir/speech.crt"
  keytool -importcert -noprompt -alias speech -file "$dir/speech.crt" -storetype PKCS12 \
    -keystore "$dir/trust.p12" -storepass changeit
fi
echo "$2 $hosts" > "$dir/hosts"
echo "127.0.0.1 localhost" >> "$dir/hosts"
