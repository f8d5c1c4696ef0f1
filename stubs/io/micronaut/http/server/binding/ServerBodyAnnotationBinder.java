// Stand-in for the framework type io.micronaut.http.server.binding.ServerBodyAnnotationBinder.
package io.micronaut.http.server.binding;

import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MediaType;
import io.micronaut.http.bind.binders.DefaultBodyAnnotationBinder;
import io.micronaut.http.body.MessageBodyHandlerRegistry;

import java.util.Optional;

/** Binds {@code @Body} by reading the body for its content type (JSON by default). */
public class ServerBodyAnnotationBinder<T> extends DefaultBodyAnnotationBinder<T> {
    protected final MessageBodyHandlerRegistry bodyHandlerRegistry;

    public ServerBodyAnnotationBinder(ConversionService conversionService, MessageBodyHandlerRegistry bodyHandlerRegistry) {
        super(conversionService);
        this.bodyHandlerRegistry = bodyHandlerRegistry;
    }

    @Override
    public Optional<T> bind(Argument<T> argument, HttpRequest<?> source) {
        MediaType mediaType = source.getContentType().orElse(MediaType.APPLICATION_JSON_TYPE);
        // Only the whole body is read; a named @Body part, which the framework binder also binds,
        // is not handled here.
        return source.getBody(byte[].class).map(body -> bodyHandlerRegistry.read(argument, mediaType, body));
    }
}
