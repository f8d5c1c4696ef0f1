/*
 * Supplies the server's key material from the configured key store. The store is loaded on first
 * use and cached until a RefreshEvent clears the cache, so the next build reads it again.
 * getKeyStore and onApplicationEvent both lock the instance, so a refresh can't interleave with a
 * load. The nested condition lets this builder apply only when self-signed building is off.
 */
package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.http.ssl.ServerSslConfiguration;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;
import io.micronaut.runtime.context.scope.refresh.RefreshEventListener;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Serves the certificate of the configured key store ({@code micronaut.server.ssl.key-store.*}); a
 * {@link RefreshEvent} makes it read the key store again.
 */
public class CertificateProvidedSslBuilder extends AbstractServerSslBuilder implements RefreshEventListener {
    /**
     * The cached store; null means it was never loaded or was cleared by a refresh.
     */
    private KeyStore keyStore;

    public CertificateProvidedSslBuilder(HttpServerConfiguration httpServerConfiguration, ServerSslConfiguration ssl,
                                         ResourceResolver resourceResolver) {
        super(httpServerConfiguration, ssl, resourceResolver);
    }

    @Override
    protected synchronized KeyStore getKeyStore() throws IOException, GeneralSecurityException {
        // The first call after construction or after a refresh reads the store. If load throws,
        // the field stays null and the next call tries again.
        if (keyStore == null) {
            keyStore = load(ssl.getKeyStore());
        }
        return keyStore;
    }

    @Override
    protected char[] getKeyPassword() {
        String password = ssl.getKeyStore().password();
        // A missing password becomes an empty array, so the key manager factory always gets an
        // array.
        return password == null ? new char[0] : password.toCharArray();
    }

    @Override
    public synchronized void onApplicationEvent(RefreshEvent event) {
        // Only drops the cache: the store is read on the next getKeyStore, not now, and contexts
        // already built are left as they are.
        keyStore = null;
    }

    /** Matches unless {@code micronaut.server.ssl.build-self-signed} is true. */
    public static final class SelfSignedNotConfigured implements Condition {
        @Override
        public boolean matches(ConditionContext context) {
            // This is the negation of SelfSignedConfigured, so for a given configuration exactly
            // one of the two matches.
            return !context.getBeanContext().getBean(ServerSslConfiguration.class).buildSelfSigned();
        }
    }
}
