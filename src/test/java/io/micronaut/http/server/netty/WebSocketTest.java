/*
 * Exercises the server's WebSocket support alongside plain HTTP in one test. It starts the example
 * chat endpoint, two local endpoints and the hello controller, then connects with the JDK
 * WebSocket client. It checks the greeting and echo on a path variable, and that the server's
 * channel group holds the open socket. It also checks that a counting endpoint binds a path
 * variable and an integer message, and that an endpoint which only speaks on open is reached as
 * well.
 */
package io.micronaut.http.server.netty;

import example.Application;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.websocket.WebSocketSession;
import io.micronaut.websocket.annotation.OnClose;
import io.micronaut.websocket.annotation.OnMessage;
import io.micronaut.websocket.annotation.OnOpen;
import io.micronaut.websocket.annotation.ServerWebSocket;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.WebSocket;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WebSocketTest {
    @Test
    void talksToTheEndpointAndTracksTheSession() throws Exception {
        CountingEndpoint counting = new CountingEndpoint();
        EmbeddedServer server = Servers.start(Map.of(), new Application.ChatEndpoint(), counting, new QuietEndpoint(), new Application.HelloController());
        NettyEmbeddedServer netty = (NettyEmbeddedServer) server;
        try {
            BlockingQueue<String> received = new LinkedBlockingQueue<>();
            // Each text frame is queued and one more is requested; the JDK client delivers nothing
            // further until request is called.
            WebSocket.Listener listener = new WebSocket.Listener() {
                @Override
                public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                    received.add(data.toString());
                    webSocket.request(1);
                    return null;
                }
            };
            WebSocket socket = Servers.CLIENT.newWebSocketBuilder()
                .buildAsync(URI.create("ws://127.0.0.1:" + server.getPort() + "/ws/lobby"), listener).get(5, TimeUnit.SECONDS);
            assertEquals("joined lobby", received.poll(5, TimeUnit.SECONDS));
            socket.sendText("hi", true);
            assertEquals("[lobby] hi", received.poll(5, TimeUnit.SECONDS));
            // With one WebSocket open, the server's channel group must hold exactly one channel.
            assertEquals(1, netty.getChannelGroup().size());
            assertEquals(200, Servers.send(server, "/hello/x", null, null).statusCode());

            WebSocket other = Servers.CLIENT.newWebSocketBuilder()
                .buildAsync(URI.create("ws://127.0.0.1:" + server.getPort() + "/count/7"), new WebSocket.Listener() { }).get(5, TimeUnit.SECONDS);
            other.sendText("41", true).get(5, TimeUnit.SECONDS);
            other.sendClose(WebSocket.NORMAL_CLOSURE, "bye").get(5, TimeUnit.SECONDS);
            // onClose releases the latch, so once it fires the message has been handled: start 7
            // plus message 41 gives 48.
            assertTrue(counting.closed.await(5, TimeUnit.SECONDS));
            assertEquals(48, counting.total);
            // With the counting socket closed, the group is back to the single lobby socket.
            assertEquals(1, netty.getChannelGroup().size());
            Servers.CLIENT.newWebSocketBuilder()
                .buildAsync(URI.create("ws://127.0.0.1:" + server.getPort() + "/ws/quiet"), listener).get(5, TimeUnit.SECONDS);
            assertEquals("quiet", received.poll(5, TimeUnit.SECONDS));
        } finally {
            server.getApplicationContext().close();
        }
    }

    @ServerWebSocket("/ws/quiet")
    public static class QuietEndpoint {
        @OnOpen
        public void onOpen(WebSocketSession session) {
            session.send("quiet");
        }
    }

    @ServerWebSocket("/count/{start}")
    public static class CountingEndpoint {
        final CountDownLatch closed = new CountDownLatch(1);
        /**
         * volatile because onMessage runs on a server thread while the test thread reads the value
         * after the latch.
         */
        volatile int total;

        @OnMessage
        public void onMessage(int start, Integer message) {
            total = start + message;
        }

        @OnClose
        public void onClose() {
            closed.countDown();
        }
    }
}
