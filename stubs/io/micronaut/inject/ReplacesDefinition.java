// Stand-in for the framework type io.micronaut.inject.ReplacesDefinition.
package io.micronaut.inject;

/** Says which other definitions a definition replaces. */
public interface ReplacesDefinition<T> {
    boolean replaces(BeanDefinition<?> candidate);
}
