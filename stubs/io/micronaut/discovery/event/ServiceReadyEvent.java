// Stand-in for the framework type io.micronaut.discovery.event.ServiceReadyEvent.
package io.micronaut.discovery.event;

import io.micronaut.discovery.ServiceInstance;

import java.util.EventObject;

/** Published when a service instance is ready. */
public class ServiceReadyEvent extends EventObject {
    public ServiceReadyEvent(ServiceInstance instance) {
        super(instance);
    }

    @Override
    public ServiceInstance getSource() {
        return (ServiceInstance) super.getSource();
    }
}
