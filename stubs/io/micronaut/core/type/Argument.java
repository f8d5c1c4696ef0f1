// Stand-in for the framework type io.micronaut.core.type.Argument.
package io.micronaut.core.type;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationMetadataProvider;

/** A typed, named argument (or type variable) with its annotation metadata and type parameters. */
public class Argument<T> implements AnnotationMetadataProvider {
    public static final Argument<Void> VOID = of(void.class, "void");

    private final Class<T> type;
    private final String name;
    private final AnnotationMetadata annotationMetadata;
    private final Argument<?>[] typeParameters;

    private Argument(Class<T> type, String name, AnnotationMetadata annotationMetadata, Argument<?>[] typeParameters) {
        this.type = type;
        this.name = name;
        this.annotationMetadata = annotationMetadata == null ? AnnotationMetadata.EMPTY_METADATA : annotationMetadata;
        this.typeParameters = typeParameters == null ? new Argument<?>[0] : typeParameters;
    }

    public static <T> Argument<T> of(Class<T> type) {
        return of(type, type.getSimpleName());
    }

    public static <T> Argument<T> of(Class<T> type, String name) {
        return of(type, name, null, null);
    }

    public static <T> Argument<T> of(Class<T> type, String name, AnnotationMetadata annotationMetadata,
                                     Argument<?>[] typeParameters) {
        return new Argument<>(type, name, annotationMetadata, typeParameters);
    }

    public static <T> Argument<T> ofRawType(Class<T> type, String name, AnnotationMetadata annotationMetadata,
                                            Argument<?>[] typeParameters) {
        return of(type, name, annotationMetadata, typeParameters);
    }

    /**
     * This stub returns a plain argument that keeps no mark of being a type variable, unlike
     * Micronaut, which reports it as one.
     */
    public static <T> Argument<T> ofTypeVariable(Class<T> type, String name) {
        return of(type, name);
    }

    /**
     * The upper and lower bounds are dropped in this stub, so the result cannot tell a wildcard
     * from an ordinary argument.
     */
    public static <T> Argument<T> ofWildcard(Class<T> type, String name, AnnotationMetadata annotationMetadata,
                                             Argument<?>[] typeParameters, Argument<?>[] upperBounds,
                                             Argument<?>[] lowerBounds) {
        return of(type, name, annotationMetadata, typeParameters);
    }

    public Class<T> getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    public Argument<?>[] getTypeParameters() {
        return typeParameters;
    }

    @Override
    public String toString() {
        return type.getSimpleName() + " " + name;
    }
}
