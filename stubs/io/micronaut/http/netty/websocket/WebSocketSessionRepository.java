// Stand-in for the framework type io.micronaut.http.netty.websocket.WebSocketSessionRepository.
package io.micronaut.http.netty.websocket;

import io.netty.channel.Channel;
import io.netty.channel.group.ChannelGroup;

/** Holds the channels of the open WebSocket sessions. */
public interface WebSocketSessionRepository {
    void addChannel(Channel channel);

    void removeChannel(Channel channel);

    ChannelGroup getChannelGroup();
}
