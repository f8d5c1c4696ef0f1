// Stand-in for the framework type io.micronaut.http.ssl.SslBuilder.
package io.micronaut.http.ssl;

import io.micronaut.core.io.ResourceResolver;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/** Base of the builders of an SSL context of type {@code T}: loads the configured key store. */
public abstract class SslBuilder<T> {
    private final ResourceResolver resourceResolver;

    protected SslBuilder(ResourceResolver resourceResolver) {
        this.resourceResolver = resourceResolver;
    }

    protected KeyStore load(ServerSslConfiguration.KeyStoreConfiguration configuration)
        throws IOException, GeneralSecurityException {
        String path = configuration.path();
        try (InputStream in = resourceResolver.getResourceAsStream(path == null ? "" : path)
            .orElseThrow(() -> new IOException("Key store not found: " + path))) {
            KeyStore keyStore = KeyStore.getInstance(configuration.type());
            keyStore.load(in, configuration.password() == null ? null : configuration.password().toCharArray());
            return keyStore;
        }
    }
}
