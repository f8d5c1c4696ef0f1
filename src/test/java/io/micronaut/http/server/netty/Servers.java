/*
 * Boots an application context on a random loopback port with the caller's extra properties and
 * pre-made beans, starts its embedded server, and sends blocking string requests to it through one
 * shared JDK HttpClient.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.server.EmbeddedServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;

/** Starts a server the way the example does, and sends it requests. */
final class Servers {
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    private Servers() {
    }

    static EmbeddedServer start(Map<String, Object> properties, Object... beans) {
        // Port -1 asks for a random free port; the caller's properties are copied after these
        // defaults, so they win on a clash.
        Map<String, Object> all = new HashMap<>(Map.of("micronaut.server.port", -1, "micronaut.server.host", "127.0.0.1"));
        all.putAll(properties);
        ApplicationContext context = ApplicationContext.run(all);
        for (Object bean : beans) {
            context.registerSingleton(bean);
        }
        return context.getBean(EmbeddedServer.class).start();
    }

    static HttpResponse<String> send(EmbeddedServer server, String path, String contentType, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.getURL() + path));
        // A null body sends a GET and ignores contentType, while any non-null body, even an empty
        // one, makes a POST.
        if (body != null) {
            request.header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofString(body));
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
