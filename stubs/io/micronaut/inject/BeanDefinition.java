// Stand-in for the framework type io.micronaut.inject.BeanDefinition.
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadataProvider;
import io.micronaut.core.type.Argument;

import java.util.Set;

/** How the container creates one bean, what types it answers and when it exists. */
public interface BeanDefinition<T> extends AnnotationMetadataProvider {
    Class<T> getBeanType();

    Set<Class<?>> getExposedTypes();

    boolean isCandidateBean(Argument<?> beanType);

    /** @return the type arguments the bean gives the named supertype, or null when none are recorded */
    Argument<?>[] getTypeArguments(String type);

    boolean isEnabled(BeanContext context);

    boolean isSingleton();

    boolean isPrimary();

    ReplacesDefinition<?> getReplacesDefinition();

    /** @return the bean's executable methods, or null when it has none */
    ExecutableMethodsDefinition<T> getExecutableMethods();

    Object instantiate(BeanResolutionContext resolutionContext, BeanContext context);
}
