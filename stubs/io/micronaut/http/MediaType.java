// Stand-in for the framework type io.micronaut.http.MediaType.
package io.micronaut.http;

import java.util.Locale;

/** A media type, named without its parameters. */
public final class MediaType {
    public static final String APPLICATION_JSON = "application/json";
    public static final String APPLICATION_FORM_URLENCODED = "application/x-www-form-urlencoded";
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";
    public static final MediaType APPLICATION_JSON_TYPE = of(APPLICATION_JSON);

    private final String name;

    private MediaType(String name) {
        this.name = name;
    }

    /** @param value a {@code Content-Type} or {@code @Produces} value; parameters are dropped */
    public static MediaType of(String value) {
        // Parameters such as charset are dropped here; the framework's MediaType keeps them and
        // exposes them through getParameters.
        int semicolon = value.indexOf(';');
        return new MediaType((semicolon < 0 ? value : value.substring(0, semicolon)).trim().toLowerCase(Locale.ENGLISH));
    }

    public String getName() {
        return name;
    }

    public boolean isJson() {
        return name.equals(APPLICATION_JSON) || name.endsWith("+json");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaType other && other.name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
