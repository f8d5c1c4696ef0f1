// Stand-in for the framework type io.micronaut.http.HttpResponse.
package io.micronaut.http;

import java.util.Optional;

/** A response a route or an exception handler gives. */
public interface HttpResponse<B> {
    HttpStatus getStatus();

    Optional<B> getBody();

    Optional<MediaType> getContentType();

    static <T> MutableHttpResponse<T> status(HttpStatus status) {
        return new MutableHttpResponse<>(status);
    }

    static <T> MutableHttpResponse<T> ok(T body) {
        return new MutableHttpResponse<T>(HttpStatus.OK).body(body);
    }

    static <T> MutableHttpResponse<T> badRequest() {
        return status(HttpStatus.BAD_REQUEST);
    }
}
