/*
 * End-to-end tests that start a server with the sample hello controller, a body controller and an
 * event recorder, then send real HTTP requests through the Servers helper. The tests cover routing
 * and path decoding, body binding for JSON, text, form and multipart, and error statuses. They
 * also check cleanup after a failed start, lifecycle events, and the service-ready and
 * service-stopped announcements.
 */
package io.micronaut.http.server.netty;

import example.Application;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.type.Argument;
import io.micronaut.discovery.event.ServiceReadyEvent;
import io.micronaut.discovery.event.ServiceStoppedEvent;
import io.micronaut.http.annotation.Body;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Post;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.server.binding.DefaultServerRequestBinderRegistry;
import io.micronaut.http.server.netty.binders.NettyBodyAnnotationBinder;
import io.micronaut.http.server.netty.binders.NettyServerRequestBinderRegistry;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.runtime.server.event.ServerShutdownEvent;
import io.micronaut.runtime.server.event.ServerStartupEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.net.BindException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import static io.micronaut.http.server.netty.Servers.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NettyHttpServerTest {
    /**
     * Passed to the server at start so that published events are collected in received.
     */
    private final Events events = new Events();
    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own server
     * and event list.
     */
    private final EmbeddedServer server = Servers.start(Map.of(), new Application.HelloController(), new BodyController(), events);

    @AfterEach
    void close() {
        // Closes the whole context, not just the server, so the beans go too.
        server.getApplicationContext().close();
    }

    @Test
    void servesRoutesAndStops() throws Exception {
        assertTrue(server.isRunning());
        assertTrue(server.getPort() > 0);
        // The URL uses the loopback address and the port the server actually bound.
        assertEquals("http://127.0.0.1:" + server.getPort(), server.getURL().toString());
        // Greeting from the query and name from the path give "Hi x".
        HttpResponse<String> hello = send(server, "/hello/x?greeting=Hi", null, null);
        assertEquals("Hi x", hello.body());
        assertEquals("text/plain", hello.headers().firstValue("Content-Type").orElseThrow());
        // The path is percent-decoded before binding: "c++%20100%25" becomes "c++ 100%", and '+'
        // stays a plus in a path.
        assertEquals("Hello c++ 100%", send(server, "/hello/c++%20100%25", null, null).body());
        assertEquals(404, send(server, "/nope", null, null).statusCode());
        // Snapshot the threads before a second server tries the taken port, so threads started by
        // the failed start can be told apart.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        assertThrows(BindException.class, () -> Servers.start(Map.of("micronaut.server.port", server.getPort())));
        // Each non-daemon thread the failed start left must end within 5 s, so a failed start
        // leaves nothing keeping the JVM alive.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && !thread.isDaemon()) {
                thread.join(5000);
                assertFalse(thread.isAlive(), thread.getName());
            }
        }
        server.stop();
        assertFalse(server.isRunning());
        // The first recorded event must be the startup event; the shutdown event may come anywhere
        // after it.
        assertInstanceOf(ServerStartupEvent.class, events.received.get(0));
        assertTrue(events.received.stream().anyMatch(ServerShutdownEvent.class::isInstance));
    }

    @Test
    void bindsBodies() throws Exception {
        // The JSON body binds to Greeting, and the reply carries a message built from the name.
        assertEquals("{\"name\":\"bob\",\"message\":\"Hello bob\"}",
            send(server, "/hello/json", "application/json", "{\"name\":\"bob\"}").body());
        assertEquals("got plain text", send(server, "/body/text", "text/plain", "plain text").body());
        // "/body/note" has no literal route, so it falls to /{kind} with kind "note"; the body is
        // ignored.
        assertEquals("other note", send(server, "/body/note", "text/plain", "x").body());
        // The repeated key a collects into a list in order, ["1","3"], while '+' decodes to a
        // space and the single b stays a plain value.
        assertEquals("{\"a\":[\"1\",\"3\"],\"b\":\"x y\"}",
            send(server, "/hello/form", "application/x-www-form-urlencoded", "a=1&b=x+y&a=3").body());
        // A minimal multipart body with boundary B and one field; the absent message field binds
        // as null.
        String multipart = "--B\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\nann\r\n--B--\r\n";
        assertEquals("{\"name\":\"ann\",\"message\":null}",
            send(server, "/body/greeting", "multipart/form-data; boundary=B", multipart).body());
        // Builds by hand an Argument of type Object named body with @Body metadata, so binders can
        // be looked up without a controller method.
        Map<String, Map<CharSequence, Object>> annotations = Map.of(Body.class.getName(), Map.of());
        Argument<Object> body = Argument.of(Object.class, "body",
            new DefaultAnnotationMetadata(annotations, Map.of(), Map.of(), annotations, Map.of(), false, false), null);
        var deprecated = server.getApplicationContext().getBean(NettyServerRequestBinderRegistry.class).findArgumentBinder(body);
        assertInstanceOf(NettyBodyAnnotationBinder.class, deprecated.orElseThrow());
        // Both registries must return the very same binder instance for the argument.
        assertSame(server.getApplicationContext().getBean(DefaultServerRequestBinderRegistry.class).findArgumentBinder(body).orElseThrow(),
            deprecated.orElseThrow());
    }

    @Test
    void answersErrors() throws Exception {
        // A part declaring multipart/mixed without a boundary parameter must be rejected with 400
        // and a JSON error message.
        String mixed = "--B\r\nContent-Disposition: form-data; name=\"a\"\r\nContent-Type: multipart/mixed\r\n\r\nx\r\n--B--\r\n";
        HttpResponse<String> malformed = send(server, "/hello/form", "multipart/form-data; boundary=B", mixed);
        assertEquals(400, malformed.statusCode());
        assertEquals("application/json", malformed.headers().firstValue("Content-Type").orElseThrow());
        assertTrue(malformed.body().contains("\"message\":\"No boundary found for multipart/mixed\""), malformed.body());
        assertEquals(500, send(server, "/body/fail", "text/plain", "x").statusCode());
        HttpRequest propfind = HttpRequest.newBuilder(URI.create(server.getURL() + "/hello/x"))
            .method("PROPFIND", HttpRequest.BodyPublishers.noBody()).timeout(Duration.ofSeconds(5)).build();
        // A PROPFIND to a route served by GET is expected to answer 500.
        assertEquals(500, Servers.CLIENT.send(propfind, HttpResponse.BodyHandlers.discarding()).statusCode());
        HttpRequest.Builder tooLong = HttpRequest.newBuilder(URI.create(server.getURL() + "/hello/x")).timeout(Duration.ofSeconds(5));
        // A 9000-character header is rejected with 400, while the same builder with a
        // one-character value (setHeader replaces) gets 200, so the header size limit lies between
        // the two.
        assertEquals(400, Servers.CLIENT.send(tooLong.header("X-Big", "a".repeat(9000)).build(), HttpResponse.BodyHandlers.discarding()).statusCode());
        assertEquals(200, Servers.CLIENT.send(tooLong.setHeader("X-Big", "a").build(), HttpResponse.BodyHandlers.discarding()).statusCode());
    }

    @Test
    void announcesTheServiceInstance() {
        // The first ready event; its source instance must carry the server's URI and an id of
        // host:port.
        ServiceReadyEvent ready = (ServiceReadyEvent) events.received.stream().filter(ServiceReadyEvent.class::isInstance)
            .findFirst().orElseThrow();
        assertEquals(server.getURI(), ready.getSource().getURI());
        assertEquals("127.0.0.1:" + server.getPort(), ready.getSource().getId());
        server.stop();
        // After stop, the last recorded event must be the stopped event, carrying the same
        // instance object as the ready event.
        ServiceStoppedEvent stopped = (ServiceStoppedEvent) events.received.get(events.received.size() - 1);
        assertSame(ready.getSource(), stopped.getSource());
    }

    @Controller("/body")
    public static class BodyController {
        /**
         * Literal routes such as this one win over /{kind}, as bindsBodies checks for /body/text.
         */
        @Post("/text")
        @Produces("text/plain")
        public String text(@Body String text) {
            return "got " + text;
        }

        @Post("/greeting")
        public Application.Greeting greeting(@Body Application.Greeting greeting) {
            return greeting;
        }

        @Post("/{kind}")
        @Produces("text/plain")
        public String other(String kind) {
            return "other " + kind;
        }

        @Post("/fail")
        public String fail(@Body String text) {
            // An unhandled exception here is expected to give a 500 response.
            throw new IllegalStateException("no handler for this");
        }
    }

    public static class Events implements ApplicationEventListener<Object> {
        /**
         * Copy-on-write because events may be added from server threads while the test thread
         * reads the list.
         */
        final List<Object> received = new CopyOnWriteArrayList<>();

        @Override
        public void onApplicationEvent(Object event) {
            received.add(event);
        }
    }
}
