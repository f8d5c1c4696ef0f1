// Stand-in for the framework type io.micronaut.http.server.binding.DefaultServerRequestBinderRegistry.
package io.micronaut.http.server.binding;

import io.micronaut.core.bind.ArgumentBinder;
import io.micronaut.core.bind.annotation.AnnotatedArgumentBinder;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.ServerRequestBinderRegistry;
import io.micronaut.http.bind.binders.RequestArgumentBinder;

import java.util.List;
import java.util.Optional;

/**
 * Finds the annotated binder bean whose annotation the argument carries; an argument without one is bound
 * by name from the path variables, then the query parameters, converted to its type.
 */
public class DefaultServerRequestBinderRegistry implements ServerRequestBinderRegistry {
    private final ConversionService conversionService;
    private final List<RequestArgumentBinder> binders;

    public DefaultServerRequestBinderRegistry(ConversionService conversionService, List<RequestArgumentBinder> binders) {
        this.conversionService = conversionService;
        this.binders = binders;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<ArgumentBinder<T, HttpRequest<?>>> findArgumentBinder(Argument<T> argument) {
        for (RequestArgumentBinder binder : binders) {
            if (binder instanceof AnnotatedArgumentBinder<?, ?, ?> annotated
                && argument.getAnnotationMetadata().hasAnnotation(annotated.getAnnotationType())) {
                return Optional.of(binder);
            }
        }
        return Optional.of((arg, request) -> {
            Object value = request.getPathVariables().get(arg.getName());
            return conversionService.convert(value != null ? value : request.getParameters().get(arg.getName()),
                arg.getType());
        });
    }
}
