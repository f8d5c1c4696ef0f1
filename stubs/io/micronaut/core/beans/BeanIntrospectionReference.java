// Stand-in for the framework type io.micronaut.core.beans.BeanIntrospectionReference.
package io.micronaut.core.beans;

/** A service that instantiates one type without reflection. */
public interface BeanIntrospectionReference<T> {
    Class<T> getBeanType();

    T instantiate();
}
