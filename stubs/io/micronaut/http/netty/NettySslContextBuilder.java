// Stand-in for the framework type io.micronaut.http.netty.NettySslContextBuilder.
package io.micronaut.http.netty;

import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLException;

/** Builds a Netty {@link SslContext} for a server or a client from a key manager. */
public class NettySslContextBuilder {
    private final boolean server;
    private KeyManagerFactory keyManagerFactory;

    public NettySslContextBuilder(boolean server) {
        this.server = server;
    }

    public NettySslContextBuilder keyManager(KeyManagerFactory keyManagerFactory) {
        this.keyManagerFactory = keyManagerFactory;
        return this;
    }

    public SslContext build() throws SSLException {
        return (server ? SslContextBuilder.forServer(keyManagerFactory)
            : SslContextBuilder.forClient().keyManager(keyManagerFactory)).build();
    }
}
