// Stand-in for the framework type io.micronaut.http.body.MessageBodyHandlerRegistry.
package io.micronaut.http.body;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.micronaut.core.type.Argument;
import io.micronaut.http.MediaType;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Reads and writes bodies: text as it is, everything else as JSON (through Jackson). */
public class MessageBodyHandlerRegistry {
    /**
     * One Jackson mapper serves every non-text case, whereas the framework registry picks a reader
     * or writer by type and media type.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    public <T> T read(Argument<T> type, MediaType mediaType, byte[] body) {
        if (type.getType() == String.class && !mediaType.isJson()) {
            return type.getType().cast(new String(body, StandardCharsets.UTF_8));
        }
        try {
            return objectMapper.readValue(body, type.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public byte[] write(Object body, MediaType mediaType) {
        if (body instanceof byte[] bytes) {
            return bytes;
        }
        if (body instanceof CharSequence text) {
            return text.toString().getBytes(StandardCharsets.UTF_8);
        }
        try {
            return objectMapper.writeValueAsBytes(body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
