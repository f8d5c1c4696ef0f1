package io.micronaut.http.server.netty;

import io.micronaut.core.util.Toggleable;
import io.netty.handler.codec.http.HttpResponse;

/**
 * Decides which responses the server compresses, and how hard.
 */
public interface HttpCompressionStrategy extends Toggleable {
    /**
     * @param response the response, with its headers
     * @return whether to compress it
     */
    boolean shouldCompress(HttpResponse response);

    /** @return the compression level, 0 to 9 */
    int getCompressionLevel();
}
