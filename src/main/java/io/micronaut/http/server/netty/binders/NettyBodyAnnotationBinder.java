package io.micronaut.http.server.netty.binders;

import io.micronaut.context.BeanProvider;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MediaType;
import io.micronaut.http.body.MessageBodyHandlerRegistry;
import io.micronaut.http.server.binding.ServerBodyAnnotationBinder;
import io.micronaut.http.server.multipart.FormFactory;
import io.micronaut.http.server.netty.NettyHttpRequest;
import io.netty.handler.codec.http.FullHttpRequest;

import java.util.Optional;

/**
 * Binds {@code @Body}: a url-encoded or multipart form is decoded by the {@link FormFactory} and converted to
 * the argument's type (a map or an object); any other body is read for its content type.
 *
 * @param <T> the argument type
 */
public class NettyBodyAnnotationBinder<T> extends ServerBodyAnnotationBinder<T> {
    private final BeanProvider<FormFactory> formFactory;

    public NettyBodyAnnotationBinder(ConversionService conversionService, MessageBodyHandlerRegistry bodyHandlerRegistry,
                                     BeanProvider<FormFactory> formFactory) {
        super(conversionService, bodyHandlerRegistry);
        this.formFactory = formFactory;
    }

    @Override
    public Optional<T> bind(Argument<T> argument, HttpRequest<?> source) {
        String contentType = source.getContentType().map(MediaType::getName).orElse("");
        if (source instanceof NettyHttpRequest<?> request && (contentType.equals(MediaType.APPLICATION_FORM_URLENCODED)
            || contentType.equals(MediaType.MULTIPART_FORM_DATA))) {
            FullHttpRequest nativeRequest = request.getNativeRequest();
            return conversionService.convert(formFactory.get().decode(nativeRequest, nativeRequest.content()), argument.getType());
        }
        return super.bind(argument, source);
    }
}
