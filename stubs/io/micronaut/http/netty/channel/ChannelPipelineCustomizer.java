// Stand-in for the framework type io.micronaut.http.netty.channel.ChannelPipelineCustomizer.
package io.micronaut.http.netty.channel;

/** Names of the handlers in a connection's pipeline, for customizers that add their own beside them. */
public interface ChannelPipelineCustomizer {
    String HANDLER_SSL = "ssl";
    String HANDLER_HTTP_SERVER_CODEC = "http-server-codec";
    String HANDLER_HTTP_AGGREGATOR = "http-aggregator";
    String HANDLER_HTTP_COMPRESSOR = "http-compressor";
    String HANDLER_WEBSOCKET_UPGRADE = "websocket-upgrade-handler";
    String HANDLER_HTTP_ROUTE = "http-route-handler";
}
