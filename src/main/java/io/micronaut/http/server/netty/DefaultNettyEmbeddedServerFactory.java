/*
 * Keeps the application context and hands it to every NettyHttpServer it builds. Each build or
 * buildDefaultServer call returns a new server that is not started and is not cached.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.ApplicationContext;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;

/**
 * Builds the default server, the {@link NettyEmbeddedServer} bean.
 */
public class DefaultNettyEmbeddedServerFactory implements NettyEmbeddedServerFactory {
    private final ApplicationContext applicationContext;

    public DefaultNettyEmbeddedServerFactory(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * @param configuration the server's configuration
     * @return the default server
     */
    public NettyEmbeddedServer buildDefaultServer(NettyHttpServerConfiguration configuration) {
        return build(configuration);
    }

    @Override
    public NettyEmbeddedServer build(NettyHttpServerConfiguration configuration) {
        // A new instance is made on each call; the server's constructor looks up its SSL
        // configuration from this context.
        return new NettyHttpServer(applicationContext, configuration);
    }
}
