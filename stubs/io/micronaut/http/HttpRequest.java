// Stand-in for the framework type io.micronaut.http.HttpRequest.
package io.micronaut.http;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/** A request as routes and binders see it. */
public interface HttpRequest<B> {
    HttpMethod getMethod();

    String getPath();

    Optional<MediaType> getContentType();

    /** @return the query parameters */
    Map<String, List<String>> getParameters();

    /** @return the values of the matched route's path variables */
    Map<String, String> getPathVariables();

    /** @return the body as {@code byte[]} or {@code String}; empty when there is none */
    <T> Optional<T> getBody(Class<T> type);
}
