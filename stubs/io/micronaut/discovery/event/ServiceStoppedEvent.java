// Stand-in for the framework type io.micronaut.discovery.event.ServiceStoppedEvent.
package io.micronaut.discovery.event;

import io.micronaut.discovery.ServiceInstance;

import java.util.EventObject;

/** Published when a service instance is stopped. */
public class ServiceStoppedEvent extends EventObject {
    public ServiceStoppedEvent(ServiceInstance instance) {
        super(instance);
    }

    @Override
    public ServiceInstance getSource() {
        return (ServiceInstance) super.getSource();
    }
}
