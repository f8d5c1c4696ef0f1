package io.micronaut.http.server.netty;

import io.netty.channel.Channel;

/**
 * Told about each channel the server opens, so that it can add to the channel's pipeline.
 */
@FunctionalInterface
public interface NettyServerCustomizer {
    /**
     * @param channel the channel, its pipeline already built
     * @param role    whether it listens for connections or is one
     */
    void customize(Channel channel, ChannelRole role);

    /** The part a channel plays. */
    enum ChannelRole {
        /** The channel that accepts connections. */
        LISTENER,
        /** An accepted connection. */
        CONNECTION
    }

    /** Where customizers are registered. */
    interface Registry {
        void register(NettyServerCustomizer customizer);
    }
}
