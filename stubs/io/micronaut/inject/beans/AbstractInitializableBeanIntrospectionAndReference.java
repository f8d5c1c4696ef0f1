// Stand-in for the framework type io.micronaut.inject.beans.AbstractInitializableBeanIntrospectionAndReference.
package io.micronaut.inject.beans;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.beans.BeanIntrospectionReference;
import io.micronaut.core.type.Argument;

import java.util.Map;

/** Base of the precomputed introspections: instantiates a type without reflection. */
public abstract class AbstractInitializableBeanIntrospectionAndReference<B> implements BeanIntrospectionReference<B> {
    private final Class<B> beanType;

    /**
     * Only beanType is kept in this stub; Micronaut uses the other arguments to build the
     * introspection's metadata, constructor arguments, properties and methods.
     */
    protected AbstractInitializableBeanIntrospectionAndReference(Class<B> beanType,
                                                                 AnnotationMetadata annotationMetadata,
                                                                 AnnotationMetadata constructorAnnotationMetadata,
                                                                 Argument<?>[] constructorArguments,
                                                                 Object[] propertiesRefs,
                                                                 Object[] methodsRefs) {
        this.beanType = beanType;
    }

    @Override
    public Class<B> getBeanType() {
        return beanType;
    }

    protected abstract boolean hasConstructor();

    public abstract boolean isBuildable();

    public abstract boolean hasBuilder();

    protected abstract Map<String, Argument<?>[]> getTypeArgumentsMap();

    protected abstract B instantiateInternal(Object[] arguments);
}
