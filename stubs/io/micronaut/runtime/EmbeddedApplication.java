// Stand-in for the framework type io.micronaut.runtime.EmbeddedApplication.
package io.micronaut.runtime;

import io.micronaut.context.ApplicationContextLifeCycle;

/** An application that runs inside the context. */
public interface EmbeddedApplication<T extends EmbeddedApplication<T>> extends ApplicationContextLifeCycle<T> {
}
