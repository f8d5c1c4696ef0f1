package io.micronaut.http.server.netty;

import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;

/**
 * Builds Netty servers.
 */
public interface NettyEmbeddedServerFactory {
    /**
     * @param configuration the server's configuration
     * @return a server, not yet started
     */
    NettyEmbeddedServer build(NettyHttpServerConfiguration configuration);
}
