/*
 * Turns a key store and key password supplied by a subclass into a Netty server SSL context. build
 * asks the subclass for both, initialises a key manager factory with the platform's default
 * algorithm, and hands that factory to the given NettySslContextBuilder before building.
 * Subclasses decide where the key material comes from and whether it is cached. A checked I/O
 * failure becomes UncheckedIOException, and any other security failure becomes
 * IllegalStateException.
 */
package io.micronaut.http.server.netty.ssl;

import io.micronaut.core.io.ResourceResolver;
import io.micronaut.http.netty.NettySslContextBuilder;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.http.ssl.ServerSslConfiguration;
import io.micronaut.http.ssl.SslBuilder;
import io.netty.handler.ssl.SslContext;

import javax.net.ssl.KeyManagerFactory;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Optional;

/**
 * Builds the server's SSL context from the key store a subclass gives.
 */
public abstract class AbstractServerSslBuilder extends SslBuilder<SslContext> implements ServerSslBuilder {
    /**
     * Kept for subclasses; the self-signed builder reads the host from it.
     */
    protected final HttpServerConfiguration httpServerConfiguration;
    /**
     * Kept for subclasses, which read the key store settings from it.
     */
    protected final ServerSslConfiguration ssl;

    protected AbstractServerSslBuilder(HttpServerConfiguration httpServerConfiguration, ServerSslConfiguration ssl,
                                       ResourceResolver resourceResolver) {
        super(resourceResolver);
        this.httpServerConfiguration = httpServerConfiguration;
        this.ssl = ssl;
    }

    @Override
    public Optional<SslContext> build(NettySslContextBuilder builder) {
        try {
            // getDefaultAlgorithm follows the JVM's security configuration, so the factory uses
            // whatever key manager the platform is set up for.
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // A password that doesn't unlock the key surfaces here as a GeneralSecurityException
            // and is mapped below.
            keyManagerFactory.init(getKeyStore(), getKeyPassword());
            // No empty Optional is returned here: a failure throws instead.
            return Optional.of(builder.keyManager(keyManagerFactory).build());
        } catch (IOException e) {
            // Keeps the original exception as the cause, so callers need not declare IOException.
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot build the server's SSL context", e);
        }
    }

    /** @return the key store holding the server's key and certificate */
    protected abstract KeyStore getKeyStore() throws IOException, GeneralSecurityException;

    /** @return the password of the key in the key store */
    protected abstract char[] getKeyPassword();
}
