// Stand-in for the framework type io.micronaut.core.annotation.AnnotationMetadataProvider.
package io.micronaut.core.annotation;

/** Something that carries annotation metadata. */
public interface AnnotationMetadataProvider {
    AnnotationMetadata getAnnotationMetadata();
}
