// Stand-in for the framework type io.micronaut.http.server.multipart.FormFactory.
package io.micronaut.http.server.multipart;

import io.netty.buffer.ByteBuf;
import io.netty.contrib.multipart.ContentDisposition;
import io.netty.contrib.multipart.PostBodyDecoder;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes a url-encoded or multipart form body with netty-contrib's {@link PostBodyDecoder}: one value a
 * field, a list where a field comes several times. A malformed body raises the decoder's exception.
 */
public class FormFactory {
    @SuppressWarnings("unchecked")
    public Map<String, Object> decode(HttpRequest request, ByteBuf content) {
        String contentType = request.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
        int boundary = contentType.indexOf("boundary=");
        PostBodyDecoder.Builder builder = PostBodyDecoder.builder();
        Map<String, Object> fields = new LinkedHashMap<>();
        try (PostBodyDecoder decoder = boundary < 0 ? builder.forUrlEncodedData()
            : builder.forMultipartBoundary(contentType.substring(boundary + "boundary=".length()).replace("\"", ""))) {
            decoder.add(content.retainedDuplicate());
            decoder.endInput();
            String name = null;
            StringBuilder value = new StringBuilder();
            for (PostBodyDecoder.Event event = decoder.next(); event != null; event = decoder.next()) {
                switch (event) {
                    case BEGIN_FIELD -> value.setLength(0);
                    case HEADER -> {
                        if (decoder.parsedHeaderValue() instanceof ContentDisposition disposition) {
                            name = disposition.name();
                        }
                    }
                    case CONTENT -> value.append(decoder.decodedContentString());
                    case FIELD_COMPLETE -> fields.merge(name, value.toString(), (old, added) -> {
                        List<Object> values = old instanceof List<?> list ? (List<Object>) list : new ArrayList<>(List.of(old));
                        values.add(added);
                        return values;
                    });
                    default -> { }
                }
            }
        }
        return fields;
    }
}
