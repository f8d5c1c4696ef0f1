/*
 * Bridges server lifecycle events to discovery events. Startup builds a ServiceInstance from the
 * server's URI and publishes it, and shutdown publishes that same instance. The instance field is
 * the only state the two handlers share.
 */
package io.micronaut.http.server.netty.discovery;

import io.micronaut.context.BeanContext;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.discovery.event.ServiceReadyEvent;
import io.micronaut.discovery.event.ServiceStoppedEvent;
import io.micronaut.runtime.event.annotation.EventListener;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.runtime.server.event.ServerShutdownEvent;
import io.micronaut.runtime.server.event.ServerStartupEvent;
import jakarta.inject.Singleton;

/**
 * Announces the server as a service instance: {@link ServiceReadyEvent} when it starts,
 * {@link ServiceStoppedEvent} when it stops. The instance's id is {@code micronaut.application.name},
 * or the server's host and port.
 */
@Singleton
public class NettyServiceDiscovery {
    private final BeanContext beanContext;
    /**
     * Volatile so that a shutdown handled on another thread sees the instance set at startup. It
     * is null before start and after stop.
     */
    private volatile ServiceInstance serviceInstance;

    public NettyServiceDiscovery(BeanContext beanContext) {
        this.beanContext = beanContext;
    }

    @EventListener
    public void onStart(ServerStartupEvent event) {
        EmbeddedServer server = event.getSource();
        // Example: with no application name and a server on localhost, port 8080, the id is
        // "localhost:8080".
        String id = beanContext.getProperty("micronaut.application.name", String.class)
            .orElse(server.getHost() + ":" + server.getPort());
        serviceInstance = ServiceInstance.of(id, server.getURI());
        beanContext.publishEvent(new ServiceReadyEvent(serviceInstance));
    }

    @EventListener
    public void onStop(ServerShutdownEvent event) {
        // Read once into a local so the null check and the published event use the same value.
        // Because the field is cleared, a stop without a start, or a second stop, publishes
        // nothing.
        ServiceInstance instance = serviceInstance;
        if (instance != null) {
            serviceInstance = null;
            beanContext.publishEvent(new ServiceStoppedEvent(instance));
        }
    }
}
