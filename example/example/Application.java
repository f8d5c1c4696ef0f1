/*
 * Starts an application context with no properties of its own, registers a greeting controller and
 * a per-room WebSocket endpoint as singletons, then fetches and starts the embedded server bean. A
 * shutdown hook closes the context when the JVM exits. The main thread then blocks for good, so
 * the process lives while the server threads run.
 */
package example;

import io.micronaut.context.ApplicationContext;
import io.micronaut.http.annotation.Body;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.Post;
import io.micronaut.http.annotation.Produces;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.websocket.WebSocketSession;
import io.micronaut.websocket.annotation.OnClose;
import io.micronaut.websocket.annotation.OnMessage;
import io.micronaut.websocket.annotation.OnOpen;
import io.micronaut.websocket.annotation.ServerWebSocket;

import java.util.Map;

/**
 * Runs the server with a small controller and a chat endpoint; system properties configure it
 * (for example {@code -Dmicronaut.server.port=8080}).
 */
public class Application {
    public static void main(String[] args) throws InterruptedException {
        ApplicationContext context = ApplicationContext.run(Map.of());
        context.registerSingleton(new HelloController());
        context.registerSingleton(new ChatEndpoint());
        // Both beans are registered on the context before the server bean is fetched and started.
        EmbeddedServer server = context.getBean(EmbeddedServer.class).start();
        Runtime.getRuntime().addShutdownHook(new Thread(context::close));
        // Printed after start. For a server whose getPort reports the bound port while running, as
        // NettyHttpServer does, a requested port of 0 shows up here as the real port.
        System.out.println("Server running at " + server.getURL());
        // A thread joining itself never returns unless interrupted, so main stays blocked until
        // the process is stopped.
        Thread.currentThread().join();
    }

    /** Greets by path and query, and echoes JSON and form bodies. */
    @Controller("/hello")
    public static class HelloController {
        @Get("/{name}")
        @Produces("text/plain")
        public String hello(String name, String greeting) {
            // A greeting bound as null falls back to "Hello": name Ann with greeting Hi gives "Hi
            // Ann", and with no greeting gives "Hello Ann".
            return (greeting == null ? "Hello" : greeting) + " " + name;
        }

        @Post("/json")
        public Greeting json(@Body Greeting greeting) {
            // The incoming message is ignored and rebuilt from the name:
            // {"name":"Ann","message":"x"} answers {"name":"Ann","message":"Hello Ann"}.
            return new Greeting(greeting.name(), "Hello " + greeting.name());
        }

        @Post("/form")
        public Map<String, Object> form(@Body Map<String, Object> form) {
            // The bound map is returned unchanged, so the answer echoes the submitted fields.
            return form;
        }
    }

    /** A greeting, as JSON. */
    public record Greeting(String name, String message) {
    }

    /** A chat room per path: answers each message with the room's name. */
    @ServerWebSocket("/ws/{room}")
    public static class ChatEndpoint {
        @OnOpen
        public void onOpen(String room, WebSocketSession session) {
            // Only the joining session receives this line.
            session.send("joined " + room);
        }

        @OnMessage
        public String onMessage(String room, String message) {
            // The returned string is the answer: room lobby with message hi gives "[lobby] hi".
            return "[" + room + "] " + message;
        }

        @OnClose
        public void onClose(String room) {
            // Closing only logs to standard output; nothing is sent.
            System.out.println("left " + room);
        }
    }
}
