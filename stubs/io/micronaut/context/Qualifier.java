// Stand-in for the framework type io.micronaut.context.Qualifier.
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;

/** Narrows the candidates for a bean by their annotation metadata. */
@FunctionalInterface
public interface Qualifier<T> {
    boolean qualifies(AnnotationMetadata candidate);
}
