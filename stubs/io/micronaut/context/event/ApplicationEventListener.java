// Stand-in for the framework type io.micronaut.context.event.ApplicationEventListener.
package io.micronaut.context.event;

import java.util.EventListener;

/** A bean told about each published event of its type. */
public interface ApplicationEventListener<E> extends EventListener {
    void onApplicationEvent(E event);
}
