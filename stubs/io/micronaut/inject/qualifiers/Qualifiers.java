// Stand-in for the framework type io.micronaut.inject.qualifiers.Qualifiers.
package io.micronaut.inject.qualifiers;

import io.micronaut.context.Qualifier;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;

import java.util.Arrays;

/** Qualifier factories. */
public final class Qualifiers {
    private Qualifiers() {
    }

    /**
     * @param metadata metadata whose {@code InterceptorBindingQualifier} lists the interceptor bindings asked for
     * @return a qualifier for the beans that carry every one of those bindings (all beans when none is asked for)
     */
    public static <T> Qualifier<T> byInterceptorBinding(AnnotationMetadata metadata) {
        Object bindings = metadata.findAnnotation("io.micronaut.inject.qualifiers.InterceptorBindingQualifier")
            .flatMap(a -> a.getValue("value")).orElse(new AnnotationValue<?>[0]);
        return candidate -> Arrays.stream((AnnotationValue<?>[]) bindings)
            .allMatch(binding -> candidate.hasAnnotation(binding.getAnnotationName()));
    }
}
