// Stand-in for the framework type io.micronaut.discovery.ServiceInstance.
package io.micronaut.discovery;

import java.net.URI;

/** A running instance of a service: its id and where it answers. */
public interface ServiceInstance {
    String getId();

    URI getURI();

    static ServiceInstance of(String id, URI uri) {
        return new ServiceInstance() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public URI getURI() {
                return uri;
            }
        };
    }
}
