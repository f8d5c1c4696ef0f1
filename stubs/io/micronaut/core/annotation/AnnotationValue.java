// Stand-in for the framework type io.micronaut.core.annotation.AnnotationValue.
package io.micronaut.core.annotation;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/** One annotation's values; members it does not set come from the registered defaults. */
public class AnnotationValue<A extends Annotation> {
    private final String annotationName;
    private final Map<CharSequence, Object> values;
    private final Function<String, Map<CharSequence, Object>> defaultValues;

    public AnnotationValue(String annotationName, Map<CharSequence, Object> values,
                           Function<String, Map<CharSequence, Object>> defaultValues) {
        this.annotationName = annotationName;
        this.values = values;
        this.defaultValues = defaultValues;
    }

    public String getAnnotationName() {
        return annotationName;
    }

    public Optional<Object> getValue(String member) {
        Object value = values.get(member);
        if (value == null && defaultValues != null) {
            Map<CharSequence, Object> defaults = defaultValues.apply(annotationName);
            value = defaults == null ? null : defaults.get(member);
        }
        return Optional.ofNullable(value);
    }

    public Optional<String> stringValue(String member) {
        String[] strings = stringValues(member);
        return strings.length == 0 ? Optional.empty() : Optional.of(strings[0]);
    }

    public String[] stringValues(String member) {
        // An array value that is not a String[] becomes one string from the array's own toString
        // in this stub, unlike Micronaut, which gives one string for each element.
        return getValue(member).map(v -> v instanceof String[] array ? array : new String[] {v.toString()})
            .orElse(new String[0]);
    }
}
