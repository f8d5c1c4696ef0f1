// Stand-in for the framework type io.micronaut.inject.annotation.AnnotationMetadataHierarchy.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;

import java.util.Optional;

/** Several layers of metadata (for example a class and its method); the last layer that has an annotation wins. */
public final class AnnotationMetadataHierarchy implements AnnotationMetadata {
    private final AnnotationMetadata[] hierarchy;

    public AnnotationMetadataHierarchy(AnnotationMetadata... hierarchy) {
        this.hierarchy = hierarchy;
    }

    @Override
    public Optional<AnnotationValue<?>> findAnnotation(String annotation) {
        for (int i = hierarchy.length - 1; i >= 0; i--) {
            Optional<AnnotationValue<?>> value = hierarchy[i].findAnnotation(annotation);
            if (value.isPresent()) {
                return value;
            }
        }
        return Optional.empty();
    }
}
