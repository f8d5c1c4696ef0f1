package io.micronaut.http.server.netty.configuration;

import io.micronaut.http.server.HttpServerConfiguration;
import io.netty.channel.ChannelOption;

import java.util.Map;

/**
 * The {@code micronaut.server.netty.*} settings, beside the {@code micronaut.server.*} ones.
 */
public class NettyHttpServerConfiguration extends HttpServerConfiguration {
    private int compressionThreshold = 1024;
    private int compressionLevel = 6;
    private int maxFramePayloadLength = 65536;
    private Map<ChannelOption, Object> options = Map.of();
    private Map<ChannelOption, Object> childOptions = Map.of();

    /** @return the size from which responses are compressed; negative turns compression off */
    public int getCompressionThreshold() {
        return compressionThreshold;
    }

    public void setCompressionThreshold(int compressionThreshold) {
        this.compressionThreshold = compressionThreshold;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }

    /** @return the largest WebSocket frame payload accepted */
    public int getMaxFramePayloadLength() {
        return maxFramePayloadLength;
    }

    public void setMaxFramePayloadLength(int maxFramePayloadLength) {
        this.maxFramePayloadLength = maxFramePayloadLength;
    }

    /** @return the options of the listening channel */
    public Map<ChannelOption, Object> getOptions() {
        return options;
    }

    public void setOptions(Map<ChannelOption, Object> options) {
        this.options = options;
    }

    /** @return the options of each accepted channel */
    public Map<ChannelOption, Object> getChildOptions() {
        return childOptions;
    }

    public void setChildOptions(Map<ChannelOption, Object> childOptions) {
        this.childOptions = childOptions;
    }

    /**
     * One address the server listens on.
     *
     * @param host the host name
     * @param port the port
     * @param ssl  whether it speaks TLS
     */
    public record NettyListenerConfiguration(String host, int port, boolean ssl) {
    }
}
