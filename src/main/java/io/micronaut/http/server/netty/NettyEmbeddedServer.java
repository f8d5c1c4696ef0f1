package io.micronaut.http.server.netty;

import io.micronaut.http.netty.channel.ChannelPipelineCustomizer;
import io.micronaut.http.netty.websocket.WebSocketSessionRepository;
import io.micronaut.runtime.context.scope.refresh.RefreshEventListener;
import io.micronaut.runtime.graceful.GracefulShutdownCapable;
import io.micronaut.runtime.server.EmbeddedServer;

/**
 * The Netty HTTP server: an embedded server that tracks its WebSocket sessions, takes customizers,
 * reloads its certificate on refresh and shuts down gracefully.
 */
public interface NettyEmbeddedServer extends EmbeddedServer, WebSocketSessionRepository, ChannelPipelineCustomizer,
    RefreshEventListener, NettyServerCustomizer.Registry, GracefulShutdownCapable {
}
