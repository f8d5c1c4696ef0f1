// Stand-in for the framework type io.micronaut.websocket.WebSocketSession.
package io.micronaut.websocket;

import java.util.concurrent.CompletableFuture;

/** An open WebSocket connection, as an endpoint sees it. */
public interface WebSocketSession {
    /** Sends a value, converted to text, as a text message. */
    CompletableFuture<Void> send(Object message);
}
