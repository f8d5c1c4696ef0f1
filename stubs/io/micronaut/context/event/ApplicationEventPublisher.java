// Stand-in for the framework type io.micronaut.context.event.ApplicationEventPublisher.
package io.micronaut.context.event;

/** Publishes events to the listeners whose event type accepts them. */
public interface ApplicationEventPublisher<E> {
    void publishEvent(E event);
}
