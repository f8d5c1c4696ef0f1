// Stand-in for the framework type io.micronaut.inject.ExecutableMethodsDefinition.
package io.micronaut.inject;

/** A bean's methods that can be called without reflection. */
public interface ExecutableMethodsDefinition<T> {
    Object invoke(String methodName, T target, Object... arguments);
}
