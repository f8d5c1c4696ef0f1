/*
 * Turns form-decoding failures into error responses through the shared error processor, which gets
 * only the message text from this handler.
 */
package io.micronaut.http.server.netty.multipart;

import io.micronaut.http.annotation.Produces;
import io.micronaut.http.server.exceptions.ErrorExceptionHandler;
import io.micronaut.http.server.exceptions.response.ErrorResponseProcessor;
import io.netty.contrib.multipart.FormDecoderException;
import jakarta.inject.Singleton;

import java.util.Objects;

/**
 * Answers a malformed form body with 400 and a JSON error carrying the decoder's message.
 */
@Singleton
@Produces
public class FormDecoderExceptionHandler extends ErrorExceptionHandler<FormDecoderException> {
    public FormDecoderExceptionHandler(ErrorResponseProcessor<?> responseProcessor) {
        super(responseProcessor);
    }

    @Override
    protected String buildError(FormDecoderException exception) {
        // When getMessage returns null, the fixed text is used instead, so the error never carries
        // a null message.
        return Objects.requireNonNullElse(exception.getMessage(), "Malformed form body");
    }
}
