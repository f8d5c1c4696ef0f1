// Stand-in for the framework type io.micronaut.runtime.server.EmbeddedServer.
package io.micronaut.runtime.server;

import io.micronaut.runtime.EmbeddedApplication;

import java.net.URI;
import java.net.URL;

/** A server run inside the context. */
public interface EmbeddedServer extends EmbeddedApplication<EmbeddedServer> {
    int getPort();

    String getHost();

    String getScheme();

    URL getURL();

    URI getURI();
}
