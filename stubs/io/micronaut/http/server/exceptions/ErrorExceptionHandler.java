// Stand-in for the framework type io.micronaut.http.server.exceptions.ErrorExceptionHandler.
package io.micronaut.http.server.exceptions;

import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.server.exceptions.response.ErrorResponseProcessor;

/** Answers a client error: 400 with the error that {@link #buildError} describes. */
public abstract class ErrorExceptionHandler<T extends Throwable> implements ExceptionHandler<T, HttpResponse<?>> {
    private final ErrorResponseProcessor<?> responseProcessor;

    protected ErrorExceptionHandler(ErrorResponseProcessor<?> responseProcessor) {
        this.responseProcessor = responseProcessor;
    }

    @Override
    public HttpResponse<?> handle(HttpRequest<?> request, T exception) {
        return responseProcessor.processResponse(request, buildError(exception), HttpResponse.badRequest());
    }

    /** @return the error message for the exception */
    protected abstract String buildError(T exception);
}
