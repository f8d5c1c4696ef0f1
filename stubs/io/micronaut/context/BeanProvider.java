// Stand-in for the framework type io.micronaut.context.BeanProvider.
package io.micronaut.context;

/** Resolves a bean when asked, not when injected. */
@FunctionalInterface
public interface BeanProvider<T> {
    T get();
}
