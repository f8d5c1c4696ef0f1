package io.micronaut.http.server.netty.websocket;

import io.micronaut.core.convert.ConversionService;
import io.micronaut.http.server.netty.NettyEmbeddedServer;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.websocket.context.WebSocketBeanRegistry;
import io.netty.channel.ChannelHandler;

/**
 * Gives each connection the handler that upgrades requests for a registered WebSocket endpoint.
 */
public class WebSocketUpgradeHandlerFactory {
    private final ConversionService conversionService;
    private final NettyHttpServerConfiguration serverConfiguration;

    public WebSocketUpgradeHandlerFactory(ConversionService conversionService, NettyHttpServerConfiguration serverConfiguration) {
        this.conversionService = conversionService;
        this.serverConfiguration = serverConfiguration;
    }

    /**
     * @param server   the server, which tracks the open sessions
     * @param registry where the endpoints are found
     * @return the handler for one connection
     */
    public ChannelHandler create(NettyEmbeddedServer server, WebSocketBeanRegistry registry) {
        return new NettyServerWebSocketUpgradeHandler(server, registry, conversionService,
            serverConfiguration.getMaxFramePayloadLength());
    }
}
