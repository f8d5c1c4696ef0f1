// Stand-in for the framework type io.micronaut.inject.annotation.DefaultAnnotationMetadata.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/** Annotation metadata held as maps of annotation name to member values. */
public class DefaultAnnotationMetadata implements AnnotationMetadata {
    private static final Map<String, AnnotationClassValue<?>> ANNOTATION_TYPES = new ConcurrentHashMap<>();

    private final Map<String, Map<CharSequence, Object>> allStereotypes;
    private final Map<String, Map<CharSequence, Object>> allAnnotations;

    public DefaultAnnotationMetadata(Map<String, Map<CharSequence, Object>> declaredAnnotations,
                                     Map<String, Map<CharSequence, Object>> declaredStereotypes,
                                     Map<String, Map<CharSequence, Object>> allStereotypes,
                                     Map<String, Map<CharSequence, Object>> allAnnotations,
                                     Map<String, List<String>> annotationsByStereotype,
                                     boolean hasPropertyExpressions,
                                     boolean hasEvaluatedExpressions) {
        // Only these two maps are kept, and the declared maps, the by-stereotype map and both
        // expression flags are ignored, whereas the framework class keeps them for its
        // declared-only and stereotype lookups.
        this.allStereotypes = allStereotypes == null ? Map.of() : allStereotypes;
        this.allAnnotations = allAnnotations == null ? Map.of() : allAnnotations;
    }

    public static AnnotationMetadata ofDeclared(Map<String, Map<CharSequence, Object>> declaredAnnotations,
                                                Map<String, Map<CharSequence, Object>> declaredStereotypes,
                                                Map<String, List<String>> annotationsByStereotype,
                                                boolean hasPropertyExpressions,
                                                boolean hasEvaluatedExpressions) {
        return new DefaultAnnotationMetadata(declaredAnnotations, declaredStereotypes, declaredStereotypes,
            declaredAnnotations, annotationsByStereotype, hasPropertyExpressions, hasEvaluatedExpressions);
    }

    public static void registerAnnotationDefaults(AnnotationClassValue<?> annotation, Map<CharSequence, Object> defaults) {
        AnnotationMetadataSupport.registerDefaultValues(annotation.getName(), defaults);
    }

    public static void registerAnnotationType(AnnotationClassValue<?> annotation) {
        // Types registered here are only stored, since this stub offers no lookup of them, while
        // the framework resolves annotation types by name from its registry.
        ANNOTATION_TYPES.put(annotation.getName(), annotation);
    }

    @Override
    public Optional<AnnotationValue<?>> findAnnotation(String annotation) {
        Map<CharSequence, Object> values = allAnnotations.get(annotation);
        if (values == null) {
            values = allStereotypes.get(annotation);
        }
        return values == null ? Optional.empty() : Optional.of(
            new AnnotationValue<>(annotation, values, AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER));
    }
}
