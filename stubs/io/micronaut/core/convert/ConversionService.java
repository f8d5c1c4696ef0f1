// Stand-in for the framework type io.micronaut.core.convert.ConversionService.
package io.micronaut.core.convert;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.invoke.MethodType;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Converts values between types: converters that registrars add, then the built-in rules (strings to
 * numbers, booleans and enums, anything to a string, maps to objects through Jackson).
 */
public class ConversionService {
    private final List<Converter<?, ?>> converters = new CopyOnWriteArrayList<>();
    private final ObjectMapper objectMapper = new ObjectMapper();

    public <S, T> void addConverter(Class<S> sourceType, Class<T> targetType, Function<S, T> converter) {
        converters.add(new Converter<>(sourceType, targetType, converter));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Optional<T> convert(Object value, Class<T> targetType) {
        if (value == null) {
            return Optional.empty();
        }
        Class<T> target = (Class<T>) MethodType.methodType(targetType).wrap().returnType();
        if (target.isInstance(value)) {
            return Optional.of((T) value);
        }
        for (Converter converter : converters) {
            if (converter.sourceType.isInstance(value) && target.isAssignableFrom(converter.targetType)) {
                return Optional.ofNullable((T) converter.function.apply(value));
            }
        }
        if (value instanceof List<?> list && list.size() == 1 && !List.class.isAssignableFrom(target)) {
            return convert(list.get(0), target);
        }
        try {
            if (target == String.class) {
                return Optional.of((T) value.toString());
            }
            if (value instanceof CharSequence text) {
                String string = text.toString().trim();
                if (target.isEnum()) {
                    // Only the upper-cased name with '-' turned into '_' is tried, so a constant
                    // spelled with lower-case letters never matches in this stub; Micronaut tries
                    // the exact name first.
                    return Optional.of((T) Enum.valueOf((Class) target, string.toUpperCase().replace('-', '_')));
                }
                if (target == Boolean.class) {
                    return Optional.of((T) Boolean.valueOf(string));
                }
                if (Number.class.isAssignableFrom(target)) {
                    return Optional.of(target.cast(target.getMethod("valueOf", String.class).invoke(null, string)));
                }
            }
            if (value instanceof Number number && Number.class.isAssignableFrom(target)) {
                return convert(number.toString(), target);
            }
            if (value instanceof Map<?, ?> map) {
                // Maps become objects through a private Jackson mapper in this stub; Micronaut's
                // own conversion service does not use Jackson.
                return Optional.of(objectMapper.convertValue(map, target));
            }
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return Optional.empty();
        }
        return Optional.empty();
    }

    private record Converter<S, T>(Class<S> sourceType, Class<T> targetType, Function<S, T> function) {
    }
}
