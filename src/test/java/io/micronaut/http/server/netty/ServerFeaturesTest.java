/*
 * Tests features that need a live server or the compression strategy itself: compression by
 * Accept-Encoding and size threshold, the strategy's content-type and length rules, configured
 * channel options as a customizer sees them, and graceful shutdown waiting for an in-flight
 * request. SlowController provides a blocking endpoint driven by two latches, and a list endpoint
 * whose size sets the body length. Each live test closes its server's context in finally.
 */
package io.micronaut.http.server.netty;

import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.runtime.server.EmbeddedServer;
import io.netty.channel.ChannelOption;
import io.netty.handler.codec.http.DefaultHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ServerFeaturesTest {
    /**
     * Its latches can each be used once, so each test instance needs its own controller.
     */
    private final SlowController controller = new SlowController();

    @Test
    void compressesWhatTheStrategyAllows() throws Exception {
        // With a threshold of 100, size=50 gives about 50 × 23 = 1150 bytes of JSON and is
        // compressed, while size=1 gives 24 bytes and is not.
        EmbeddedServer server = Servers.start(Map.of("micronaut.server.netty.compression-threshold", 100), controller);
        try {
            HttpResponse<byte[]> gzip = get(server, "/slow/list?size=50", "gzip");
            assertEquals("gzip", gzip.headers().firstValue("Content-Encoding").orElseThrow());
            // The uncompressed length comes from a request with no Accept-Encoding; the lengths
            // are compared as "N bytes" strings so a failure shows both.
            String expected = get(server, "/slow/list?size=50", null).body().length + " bytes";
            byte[] inflated = new GZIPInputStream(new ByteArrayInputStream(gzip.body())).readAllBytes();
            assertEquals(expected, inflated.length + " bytes");
            assertEquals("deflate", get(server, "/slow/list?size=50", "deflate").headers().firstValue("Content-Encoding").orElseThrow());
            // The body is 24 bytes, under 100, so there is no Content-Encoding even though gzip is
            // accepted.
            assertTrue(get(server, "/slow/list?size=1", "gzip").headers().firstValue("Content-Encoding").isEmpty());
        } finally {
            server.getApplicationContext().close();
        }
    }

    @Test
    void strategyRules() {
        NettyHttpServerConfiguration configuration = new NettyHttpServerConfiguration();
        configuration.setCompressionThreshold(10);
        DefaultHttpCompressionStrategy strategy = new DefaultHttpCompressionStrategy(configuration);
        // The threshold is inclusive (a length of 10 compresses, 9 does not), and content-type
        // parameters such as charset don't prevent compression.
        assertTrue(strategy.shouldCompress(response("application/json; charset=UTF-8", 10)));
        assertTrue(strategy.shouldCompress(response("image/svg+xml", 20)));
        assertFalse(strategy.shouldCompress(response("text/plain", 9)));
        // image/png is refused even at 1000 bytes, while image/svg+xml above passes.
        assertFalse(strategy.shouldCompress(response("image/png", 1000)));
        // A negative threshold turns the strategy off entirely.
        configuration.setCompressionThreshold(-1);
        assertFalse(new DefaultHttpCompressionStrategy(configuration).isEnabled());
    }

    @Test
    void appliesChannelOptionsThatCustomizersSee() throws Exception {
        // child-options apply to accepted connections and options to the listening channel; the
        // lowercase key so_keepalive must still resolve.
        EmbeddedServer server = Servers.start(Map.of("micronaut.server.netty.child-options.so_keepalive", "true",
            "micronaut.server.netty.options.SO_BACKLOG", "64"), controller);
        List<Object> seen = Collections.synchronizedList(new ArrayList<>());
        ((NettyEmbeddedServer) server).register((channel, role) -> seen.add(role + " " + (role == NettyServerCustomizer.ChannelRole.CONNECTION
            ? channel.config().getOption(ChannelOption.SO_KEEPALIVE) : channel.config().getOption(ChannelOption.SO_BACKLOG))));
        try {
            // One request opens one connection, which triggers the customizer once.
            assertEquals(200, get(server, "/slow/list?size=1", null).statusCode());
            assertEquals(List.of("CONNECTION true"), seen);
        } finally {
            server.getApplicationContext().close();
        }
    }

    @Test
    void shutsDownGracefully() throws Exception {
        EmbeddedServer server = Servers.start(Map.of(), controller);
        try {
            CompletableFuture<HttpResponse<String>> slow = Servers.CLIENT.sendAsync(
                HttpRequest.newBuilder(URI.create(server.getURL() + "/slow")).build(), HttpResponse.BodyHandlers.ofString());
            // Waits until the handler is running, so the request is truly in flight when shutdown
            // begins.
            assertTrue(controller.entered.await(5, TimeUnit.SECONDS));
            var drained = ((NettyEmbeddedServer) server).shutdownGracefully().toCompletableFuture();
            // The drain must stay pending while the request is blocked in the controller.
            assertFalse(drained.isDone());
            // Releasing the latch lets the handler return "done"; then the response arrives and
            // the drain completes.
            controller.release.countDown();
            assertEquals("done", slow.get(5, TimeUnit.SECONDS).body());
            drained.get(5, TimeUnit.SECONDS);
            // Once drained, the port must refuse new connections.
            assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", server.getPort()).close());
        } finally {
            server.getApplicationContext().close();
        }
    }

    /**
     * A null encoding sends no Accept-Encoding header. The body is read as raw bytes, and the JDK
     * client doesn't decompress, so tests see the encoded bytes.
     */
    private static HttpResponse<byte[]> get(EmbeddedServer server, String path, String encoding) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.getURL() + path));
        if (encoding != null) {
            request.header("Accept-Encoding", encoding);
        }
        return Servers.CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    /**
     * A header-only response carrying just the type and length the strategy looks at.
     */
    private static DefaultHttpResponse response(String contentType, int length) {
        DefaultHttpResponse response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK);
        response.headers().set("Content-Type", contentType).set("Content-Length", length);
        return response;
    }

    @Controller("/slow")
    public static class SlowController {
        /**
         * Counted down when a request reaches slow().
         */
        final CountDownLatch entered = new CountDownLatch(1);
        /**
         * Counted down by the test to let slow() return.
         */
        final CountDownLatch release = new CountDownLatch(1);

        @Get
        public String slow() throws InterruptedException {
            entered.countDown();
            // The wait is bounded to 5 s and its result is ignored, so the handler returns "done"
            // either way.
            release.await(5, TimeUnit.SECONDS);
            return "done";
        }

        @Get("/list")
        public List<String> list(int size) {
            // Copies of a 20-character string; size alone sets how long the JSON body is.
            return Collections.nCopies(size, "a compressible value");
        }
    }
}
