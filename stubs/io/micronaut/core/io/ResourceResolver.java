// Stand-in for the framework type io.micronaut.core.io.ResourceResolver.
package io.micronaut.core.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

/** Opens {@code classpath:} and {@code file:} resources (a path with no prefix is a file). */
public class ResourceResolver {
    public Optional<InputStream> getResourceAsStream(String path) {
        if (path.startsWith("classpath:")) {
            String name = path.substring("classpath:".length()).replaceFirst("^/", "");
            return Optional.ofNullable(ResourceResolver.class.getClassLoader().getResourceAsStream(name));
        }
        Path file = Path.of(path.startsWith("file:") ? path.substring("file:".length()) : path);
        try {
            return Optional.of(Files.newInputStream(file));
        } catch (IOException e) {
            return Optional.empty();
        }
    }
}
