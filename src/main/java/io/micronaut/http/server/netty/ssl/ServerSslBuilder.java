package io.micronaut.http.server.netty.ssl;

import io.micronaut.http.netty.NettySslContextBuilder;
import io.netty.handler.ssl.SslContext;

import java.util.Optional;

/**
 * Builds the server's SSL context.
 */
public interface ServerSslBuilder {
    /**
     * @param builder a builder from {@link NettyServerSslFactory#serverBuilder}
     * @return the SSL context, with the key material set on the builder
     */
    Optional<SslContext> build(NettySslContextBuilder builder);
}
