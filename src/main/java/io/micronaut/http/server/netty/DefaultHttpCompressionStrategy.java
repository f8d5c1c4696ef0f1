/*
 * Reads the threshold and level once from the server configuration at construction. It then judges
 * each response by its Content-Type and declared Content-Length. isEnabled decides whether the
 * server adds a compressor to the pipeline at all, while shouldCompress is asked per response by
 * that compressor.
 */
package io.micronaut.http.server.netty;

import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpUtil;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.util.Locale;

/**
 * Compresses text, JSON, XML and JavaScript responses of at least
 * {@code micronaut.server.netty.compression-threshold} bytes (a negative threshold turns compression off),
 * at {@code micronaut.server.netty.compression-level}.
 */
@Singleton
public class DefaultHttpCompressionStrategy implements HttpCompressionStrategy {
    private final int compressionThreshold;
    private final int compressionLevel;

    @Inject
    public DefaultHttpCompressionStrategy(NettyHttpServerConfiguration serverConfiguration) {
        this.compressionThreshold = serverConfiguration.getCompressionThreshold();
        this.compressionLevel = serverConfiguration.getCompressionLevel();
    }

    @Override
    public boolean isEnabled() {
        // A threshold of 0 allows compressible responses of any size; any negative value turns
        // compression off.
        return compressionThreshold >= 0;
    }

    @Override
    public boolean shouldCompress(HttpResponse response) {
        String contentType = response.headers().get(HttpHeaderNames.CONTENT_TYPE);
        // A response without Content-Length counts as -1, which is below any enabled threshold, so
        // it is never compressed. With threshold 1024, an "Application/JSON" response of 2048
        // bytes is compressed once lowercased, and one of 500 bytes is not.
        return isEnabled() && contentType != null && isCompressible(contentType.toLowerCase(Locale.ENGLISH))
            && HttpUtil.getContentLength(response, -1L) >= compressionThreshold;
    }

    @Override
    public int getCompressionLevel() {
        return compressionLevel;
    }

    private static boolean isCompressible(String contentType) {
        // Substring matching also accepts types such as application/problem+json or image/svg+xml,
        // while image/png is refused.
        return contentType.startsWith("text/") || contentType.contains("json") || contentType.contains("xml")
            || contentType.contains("javascript");
    }
}
