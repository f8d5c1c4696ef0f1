// Stand-in for the framework type io.micronaut.http.server.exceptions.ExceptionHandler.
package io.micronaut.http.server.exceptions;

import io.micronaut.http.HttpRequest;

/** Turns an exception of type {@code T} raised by a request into a response. */
public interface ExceptionHandler<T extends Throwable, R> {
    R handle(HttpRequest<?> request, T exception);
}
