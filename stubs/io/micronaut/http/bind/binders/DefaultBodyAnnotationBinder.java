// Stand-in for the framework type io.micronaut.http.bind.binders.DefaultBodyAnnotationBinder.
package io.micronaut.http.bind.binders;

import io.micronaut.core.bind.annotation.AbstractArgumentBinder;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Body;

import java.util.Optional;

/** Binds {@code @Body} by converting the body text to the argument's type. */
public class DefaultBodyAnnotationBinder<T> extends AbstractArgumentBinder<T> implements BodyArgumentBinder<T> {
    public DefaultBodyAnnotationBinder(ConversionService conversionService) {
        super(conversionService);
    }

    @Override
    public Class<Body> getAnnotationType() {
        return Body.class;
    }

    @Override
    public Optional<T> bind(Argument<T> argument, HttpRequest<?> source) {
        // Converts only the whole body text; the framework binder can also bind one named part
        // through @Body("name").
        return source.getBody(String.class).flatMap(body -> conversionService.convert(body, argument.getType()));
    }
}
