// Stand-in for the framework type io.micronaut.context.DefaultReplacesDefinition.
package io.micronaut.context;

import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;

/** Replaces every other definition whose bean is of the replaced type. */
public final class DefaultReplacesDefinition<T> implements ReplacesDefinition<T> {
    private final Class<T> declaringType;
    private final Class<?> replacedType;

    public DefaultReplacesDefinition(Class<T> declaringType, Class<?> replacedType, Class<?> qualifier, Class<?> factory) {
        this.declaringType = declaringType;
        this.replacedType = replacedType;
    }

    @Override
    public boolean replaces(BeanDefinition<?> candidate) {
        return candidate.getBeanType() != declaringType && replacedType.isAssignableFrom(candidate.getBeanType());
    }
}
