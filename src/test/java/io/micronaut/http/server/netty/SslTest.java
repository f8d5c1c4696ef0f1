/*
 * Checks HTTPS on the Netty embedded server in two setups: a PKCS12 key store on disk, and a
 * certificate the server builds for itself. Each test starts a server with the example hello
 * controller, reaches it through HttpsURLConnection with a trust manager chosen for the case, and
 * closes the context in finally even when an assertion fails. The key-store test also rewrites the
 * file and publishes a RefreshEvent to check that new handshakes present the new certificate.
 */
package io.micronaut.http.server.netty;

import io.micronaut.runtime.context.scope.refresh.RefreshEvent;
import io.micronaut.runtime.server.EmbeddedServer;
import io.netty.handler.ssl.util.InsecureTrustManagerFactory;
import io.netty.handler.ssl.util.SelfSignedCertificate;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SslTest {
    @TempDir
    Path dir;

    @Test
    void servesTheKeyStoreCertificateAndReloadsItOnRefresh() throws Exception {
        Path keyStore = dir.resolve("server.p12");
        X509Certificate first = writeKeyStore(keyStore);
        // The TLS port -1 gets a random port; the key store path needs the file: prefix, and the
        // password must match the one writeKeyStore uses for both store and key.
        EmbeddedServer server = Servers.start(Map.of("micronaut.server.ssl.enabled", true, "micronaut.server.ssl.port", -1,
            "micronaut.server.ssl.key-store.path", "file:" + keyStore, "micronaut.server.ssl.key-store.password", "secret"),
            new example.Application.HelloController());
        try {
            assertEquals("https", server.getScheme());
            HttpsURLConnection connection = open(server, trusting(first));
            assertEquals("Hello x", new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // The shared JDK client trusts only its default roots, so the handshake with the
            // freshly generated certificate must fail.
            assertThrows(Exception.class, () -> Servers.send(server, "/hello/x", null, null));
            // Overwriting the same file with a new key pair and then publishing a refresh must
            // make the next handshake present the second certificate rather than the first.
            X509Certificate second = writeKeyStore(keyStore);
            server.getApplicationContext().publishEvent(new RefreshEvent(Map.of()));
            assertEquals(second, serverCertificate(server));
        } finally {
            server.getApplicationContext().close();
        }
    }

    @Test
    void servesASelfSignedCertificate() throws Exception {
        EmbeddedServer server = Servers.start(Map.of("micronaut.server.ssl.enabled", true, "micronaut.server.ssl.port", -1,
            "micronaut.server.ssl.build-self-signed", true), new example.Application.HelloController());
        try {
            X509Certificate certificate = serverCertificate(server);
            assertEquals(certificate.getSubjectX500Principal(), certificate.getIssuerX500Principal());
            assertTrue(certificate.getSubjectX500Principal().getName().contains("CN=127.0.0.1"));
            assertEquals(200, open(server, InsecureTrustManagerFactory.INSTANCE).getResponseCode());
        } finally {
            server.getApplicationContext().close();
        }
    }

    /**
     * Generates a fresh key pair for localhost under alias server, stores it with the same
     * password as the test configuration, and returns the certificate so the caller can trust or
     * compare it.
     */
    private static X509Certificate writeKeyStore(Path path) throws Exception {
        SelfSignedCertificate certificate = new SelfSignedCertificate("localhost");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // Loading with null initialises an empty store; the KeyStore rejects entries before load.
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", certificate.key(), "secret".toCharArray(), new Certificate[] {certificate.cert()});
        try (OutputStream out = Files.newOutputStream(path)) {
            keyStore.store(out, "secret".toCharArray());
        }
        return certificate.cert();
    }

    /**
     * The given certificate is the only trust anchor, so a connection succeeds only when the
     * server presents exactly that certificate.
     */
    private static TrustManagerFactory trusting(X509Certificate certificate) throws Exception {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("server", certificate);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trusted);
        return factory;
    }

    private static HttpsURLConnection open(EmbeddedServer server, TrustManagerFactory trust) throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection connection = (HttpsURLConnection) new URL(server.getURL() + "/hello/x").openConnection();
        connection.setSSLSocketFactory(context.getSocketFactory());
        // Host name checks are turned off because the key-store certificate names localhost while
        // the server URL uses 127.0.0.1.
        connection.setHostnameVerifier((host, session) -> true);
        return connection;
    }

    /**
     * Connects trusting any certificate and returns the first one the server presented, which is
     * its own leaf certificate.
     */
    private static X509Certificate serverCertificate(EmbeddedServer server) throws Exception {
        HttpsURLConnection connection = open(server, InsecureTrustManagerFactory.INSTANCE);
        connection.connect();
        return (X509Certificate) connection.getServerCertificates()[0];
    }
}
