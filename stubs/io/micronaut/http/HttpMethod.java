// Stand-in for the framework type io.micronaut.http.HttpMethod.
package io.micronaut.http;

/** The HTTP request methods. */
public enum HttpMethod {
    GET, POST, PUT, DELETE, PATCH, HEAD, OPTIONS, TRACE, CONNECT
}
