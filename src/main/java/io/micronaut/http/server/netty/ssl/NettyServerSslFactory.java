package io.micronaut.http.server.netty.ssl;

import io.micronaut.http.netty.NettySslContextBuilder;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;

import jakarta.inject.Singleton;

/**
 * A factory for server-side SSL.
 */
@Singleton
public class NettyServerSslFactory {
    /**
     * Create the Netty SSL server context builder.  This is used for requests which appear to be
     * TLS connections.
     *
     * @param listenerConfiguration The listener configuration with the path
     * @return A new {@link NettySslContextBuilder}
     */
    public NettySslContextBuilder serverBuilder(NettyHttpServerConfiguration.NettyListenerConfiguration listenerConfiguration) {
        // Every listener gets a builder identical to the one from the no-argument overload.
        return serverBuilder();
    }

    /**
     * Create the Netty SSL server context builder.  This is used for requests which appear to be
     * TLS connections.
     *
     * @return A new {@link NettySslContextBuilder}
     */
    public NettySslContextBuilder serverBuilder() {
        // A new builder is created on every call, so settings one caller applies are not shared
        // with others.
        return new NettySslContextBuilder(true);
    }
}
