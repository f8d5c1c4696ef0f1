// Stand-in for the framework type io.micronaut.context.ApplicationContextLifeCycle.
package io.micronaut.context;

/** A life cycle bound to a context. */
public interface ApplicationContextLifeCycle<T extends ApplicationContextLifeCycle<T>> extends ApplicationContextProvider, LifeCycle<T> {
}
