// Stand-in for the framework type io.micronaut.inject.annotation.AnnotationMetadataSupport.
package io.micronaut.inject.annotation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/** Holds the registered default values of annotation members. */
public final class AnnotationMetadataSupport {
    private static final Map<String, Map<CharSequence, Object>> DEFAULT_VALUES = new ConcurrentHashMap<>();

    public static final Function<String, Map<CharSequence, Object>> ANNOTATION_DEFAULT_VALUES_PROVIDER =
        DEFAULT_VALUES::get;

    private AnnotationMetadataSupport() {
    }

    static void registerDefaultValues(String annotation, Map<CharSequence, Object> defaults) {
        DEFAULT_VALUES.put(annotation, defaults);
    }
}
