// Stand-in for the framework type io.micronaut.http.HttpStatus.
package io.micronaut.http;

/** The response statuses this server answers with. */
public enum HttpStatus {
    OK(200),
    BAD_REQUEST(400),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500);

    private final int code;
    HttpStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
