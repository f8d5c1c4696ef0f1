/*
 * Wraps an aggregated Netty request and derives the method, path, query parameters and content
 * type from it on demand. The URI is parsed once, in the constructor. Path variables start empty
 * and are filled in by the routing handler after a route matches. The body can be read only as
 * bytes or as a UTF-8 string.
 */
package io.micronaut.http.server.netty;

import io.micronaut.http.HttpMethod;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MediaType;
import io.netty.buffer.ByteBufUtil;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A Netty request as the framework's {@link HttpRequest}.
 *
 * @param <B> the body type
 */
public final class NettyHttpRequest<B> implements HttpRequest<B> {
    private final FullHttpRequest nativeRequest;
    private final QueryStringDecoder query;
    /**
     * Stays empty until setPathVariables is called, so requests with no matching route report no
     * variables.
     */
    private Map<String, String> pathVariables = Map.of();

    NettyHttpRequest(FullHttpRequest nativeRequest) {
        this.nativeRequest = nativeRequest;
        // Splits a URI such as "/hello/Ann?greeting=Hi" into the path "/hello/Ann" and the
        // parameter greeting=[Hi], percent-decoding both.
        this.query = new QueryStringDecoder(nativeRequest.uri());
    }

    /** @return the Netty request, with its content */
    public FullHttpRequest getNativeRequest() {
        return nativeRequest;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.valueOf(nativeRequest.method().name());
    }

    @Override
    public String getPath() {
        return query.path();
    }

    @Override
    public Optional<MediaType> getContentType() {
        // An absent header gives an empty Optional; a present one is parsed by MediaType.of.
        return Optional.ofNullable(nativeRequest.headers().get(HttpHeaderNames.CONTENT_TYPE)).map(MediaType::of);
    }

    @Override
    public Map<String, List<String>> getParameters() {
        return query.parameters();
    }

    @Override
    public Map<String, String> getPathVariables() {
        return pathVariables;
    }

    void setPathVariables(Map<String, String> pathVariables) {
        this.pathVariables = pathVariables;
    }

    @Override
    public <T> Optional<T> getBody(Class<T> type) {
        // A body with no readable bytes is empty for every requested type, so the conversions
        // below never see empty content.
        if (!nativeRequest.content().isReadable()) {
            return Optional.empty();
        }
        if (type == byte[].class) {
            // ByteBufUtil.getBytes copies the readable bytes without moving the reader index, so
            // the content can be read again.
            return Optional.of(type.cast(ByteBufUtil.getBytes(nativeRequest.content())));
        }
        // Only String is decoded, as UTF-8; any other type, such as Integer, gives empty.
        return type == String.class ? Optional.of(type.cast(nativeRequest.content().toString(StandardCharsets.UTF_8)))
            : Optional.empty();
    }
}
