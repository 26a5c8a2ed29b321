/*
 * Builds a gRPC server TLS context from speech-server.p12, read from the same folder as the trust
 * store, with the trust store password and the key and certificate stored under one alias.
 */
package com.samsung.dict.stub;

import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContext;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContextBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Stands in for the speech server's certificate: the key that stubs/server/tls.sh made at build
 * time beside the trust store named by -Djavax.net.ssl.trustStore.
 */
final class SpeechServerTls {
    private static final String ALIAS = "speech";

    private SpeechServerTls() {
    }

    static SslContext serverContext() throws Exception {
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        File key = new File(new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile(), "speech-server.p12");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(key)) {
            keys.load(in, pass);
        }
        X509Certificate cert = (X509Certificate) keys.getCertificate(ALIAS);
        return GrpcSslContexts.configure(SslContextBuilder.forServer((PrivateKey) keys.getKey(ALIAS, pass), cert)).build();
    }
}
