// Stand-in for the framework type io.micronaut.core.annotation.AnnotationMetadata.
package io.micronaut.core.annotation;

import java.lang.annotation.Annotation;
import java.util.Optional;

/** Annotations (and stereotypes) known about an element, without reflection. */
public interface AnnotationMetadata {
    AnnotationMetadata EMPTY_METADATA = new AnnotationMetadata() {
        @Override
        public Optional<AnnotationValue<?>> findAnnotation(String annotation) {
            return Optional.empty();
        }
    };

    /** @return the annotation or stereotype of that name, with its values and registered defaults */
    Optional<AnnotationValue<?>> findAnnotation(String annotation);

    default boolean hasAnnotation(String annotation) {
        return findAnnotation(annotation).isPresent();
    }

    default boolean hasAnnotation(Class<? extends Annotation> annotation) {
        return hasAnnotation(annotation.getName());
    }

    default String[] stringValues(String annotation) {
        return findAnnotation(annotation).map(a -> a.stringValues("value")).orElse(new String[0]);
    }
}
