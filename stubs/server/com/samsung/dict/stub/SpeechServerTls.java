package com.samsung.dict.stub;

import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContext;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContextBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Stands in for the speech server's certificate and DNS entry. At the first start it makes, with
 * keytool, a self-signed certificate for the host names the client dials, and writes the files
 * that the test JVM's settings name:
 * -Djavax.net.ssl.trustStore=<p12> (with -Djavax.net.ssl.trustStorePassword, default "changeit")
 * gets that certificate, the server key lies beside it in speech-server.p12, and
 * -Djdk.net.hosts.file=<file>, when given, gets a line mapping the host names and localhost to
 * 127.0.0.1.
 * Both files must be in place before the client opens its first TLS connection.
 */
final class SpeechServerTls {
    /** RecognizerConfig's default host, and the one the vsf Config gives it. */
    static final String[] HOSTS = {"speech-api.example", "voiceapi.samsung-dict.com"};
    private static final String ALIAS = "speech";

    private SpeechServerTls() {
    }

    static SslContext serverContext() throws Exception {
        String trustPath = System.getProperty("javax.net.ssl.trustStore");
        if (trustPath == null) throw new IllegalStateException("-Djavax.net.ssl.trustStore is not set");
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        File trust = new File(trustPath).getAbsoluteFile();
        File key = new File(trust.getParentFile(), "speech-server.p12");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        if (!key.exists()) {
            trust.getParentFile().mkdirs();
            Process p = new ProcessBuilder("keytool", "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + HOSTS[0],
                    "-ext", "SAN=dns:" + String.join(",dns:", HOSTS), "-storetype", "PKCS12",
                    "-keystore", key.getPath(), "-storepass", new String(pass), "-keypass", new String(pass))
                    .inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        }
        try (InputStream in = new FileInputStream(key)) {
            keys.load(in, pass);
        }
        X509Certificate cert = (X509Certificate) keys.getCertificate(ALIAS);
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry(ALIAS, cert);
        try (OutputStream out = new FileOutputStream(trust)) {
            trusted.store(out, pass);
        }
        String hosts = System.getProperty("jdk.net.hosts.file");
        // Appended unless already there, so other stand-ins can share the file.
        if (hosts != null && !(new File(hosts).exists() && new String(Files.readAllBytes(Paths.get(hosts))).contains(HOSTS[0]))) {
            Files.write(Paths.get(hosts), ("127.0.0.1 localhost " + String.join(" ", HOSTS) + "\n").getBytes(StandardCharsets.US_ASCII),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        return GrpcSslContexts.configure(SslContextBuilder.forServer((PrivateKey) keys.getKey(ALIAS, pass), cert)).build();
    }
}
