// Stand-in for the framework type io.micronaut.http.MutableHttpResponse.
package io.micronaut.http;

import java.util.Optional;

/** A response under construction. */
public final class MutableHttpResponse<B> implements HttpResponse<B> {
    /**
     * Holds only status, body and content type, unlike the framework's response, which also
     * carries headers and cookies.
     */
    private final HttpStatus status;
    private B body;
    private MediaType contentType;

    MutableHttpResponse(HttpStatus status) {
        this.status = status;
    }

    public MutableHttpResponse<B> body(B body) {
        this.body = body;
        return this;
    }

    public MutableHttpResponse<B> contentType(MediaType contentType) {
        this.contentType = contentType;
        return this;
    }

    @Override
    public HttpStatus getStatus() {
        return status;
    }

    @Override
    public Optional<B> getBody() {
        return Optional.ofNullable(body);
    }

    @Override
    public Optional<MediaType> getContentType() {
        return Optional.ofNullable(contentType);
    }
}
