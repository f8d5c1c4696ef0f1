/*
 * Supplies key material from a self-signed certificate that Netty's SelfSignedCertificate
 * generates for the configured host, held in an in-memory PKCS12 key store. The store is created
 * on the first getKeyStore call, under the instance lock, and reused after that. Nothing clears
 * it, so one key pair serves the builder for its whole life. The key entry and getKeyPassword
 * share the same empty password.
 */
package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.http.ssl.ServerSslConfiguration;
import io.netty.handler.ssl.util.SelfSignedCertificate;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;

/**
 * Serves a self-signed certificate generated for the server's host
 * ({@code micronaut.server.ssl.build-self-signed}).
 */
public class SelfSignedSslBuilder extends AbstractServerSslBuilder {
    /**
     * Used both when the key entry is stored and when the key manager reads it back, so the two
     * always match.
     */
    private static final char[] KEY_PASSWORD = new char[0];

    private KeyStore keyStore;

    public SelfSignedSslBuilder(HttpServerConfiguration httpServerConfiguration, ServerSslConfiguration ssl,
                                ResourceResolver resourceResolver) {
        super(httpServerConfiguration, ssl, resourceResolver);
    }

    @Override
    protected synchronized KeyStore getKeyStore() throws IOException, GeneralSecurityException {
        if (keyStore == null) {
            // With no configured host the certificate is issued for "localhost".
            String host = httpServerConfiguration.getHost() == null ? "localhost" : httpServerConfiguration.getHost();
            SelfSignedCertificate certificate = new SelfSignedCertificate(host);
            keyStore = KeyStore.getInstance("PKCS12");
            // Loading with a null stream initialises an empty store; without this, setKeyEntry
            // throws KeyStoreException on an uninitialised store.
            keyStore.load(null, null);
            // The chain holds only the one self-signed certificate for the generated key.
            keyStore.setKeyEntry("server", certificate.key(), KEY_PASSWORD, new Certificate[] {certificate.cert()});
        }
        return keyStore;
    }

    @Override
    protected char[] getKeyPassword() {
        return KEY_PASSWORD;
    }

    /** Matches when {@code micronaut.server.ssl.build-self-signed} is true. */
    public static final class SelfSignedConfigured implements Condition {
        @Override
        public boolean matches(ConditionContext context) {
            // Exactly opposite to SelfSignedNotConfigured, so the two conditions never both match.
            return context.getBeanContext().getBean(ServerSslConfiguration.class).buildSelfSigned();
        }
    }
}
