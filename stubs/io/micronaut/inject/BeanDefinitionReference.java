// Stand-in for the framework type io.micronaut.inject.BeanDefinitionReference.
package io.micronaut.inject;

/** The service entry through which the container finds a definition. */
public interface BeanDefinitionReference<T> {
    Class<T> getBeanType();

    BeanDefinition<T> load();
}
