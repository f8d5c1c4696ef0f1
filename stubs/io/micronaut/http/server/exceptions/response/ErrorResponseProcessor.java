// Stand-in for the framework type io.micronaut.http.server.exceptions.response.ErrorResponseProcessor.
package io.micronaut.http.server.exceptions.response;

import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;

import java.util.Map;

/** Gives an error response its body: the message and the request path. */
public class ErrorResponseProcessor<T> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MutableHttpResponse<T> processResponse(HttpRequest<?> request, String message, MutableHttpResponse<?> response) {
        return ((MutableHttpResponse) response).body(Map.of("message", message, "path", request.getPath()));
    }
}
