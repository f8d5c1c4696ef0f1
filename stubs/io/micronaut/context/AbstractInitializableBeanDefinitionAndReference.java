// Stand-in for the framework type io.micronaut.context.AbstractInitializableBeanDefinitionAndReference.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinitionReference;
import io.micronaut.inject.ExecutableMethodsDefinition;

import java.util.Map;
import java.util.Set;

/** A precomputed definition that is also its own service entry. */
public abstract class AbstractInitializableBeanDefinitionAndReference<T> extends AbstractInitializableBeanDefinition<T>
    implements BeanDefinitionReference<T> {

    protected AbstractInitializableBeanDefinitionAndReference(Class<T> type, MethodOrFieldReference constructor,
                                                              AnnotationMetadata annotationMetadata,
                                                              Map<?, ?> methodInjection, Map<?, ?> fieldInjection,
                                                              Set<?> annotationInjection,
                                                              ExecutableMethodsDefinition<T> executableMethods,
                                                              Map<String, Argument<?>[]> typeArgumentsMap,
                                                              PrecalculatedInfo precalculatedInfo,
                                                              Condition[] preConditions, Condition[] postConditions,
                                                              Throwable failure) {
        super(type, constructor, annotationMetadata, methodInjection, fieldInjection, annotationInjection,
            executableMethods, typeArgumentsMap, precalculatedInfo, preConditions, postConditions, failure);
    }
}
