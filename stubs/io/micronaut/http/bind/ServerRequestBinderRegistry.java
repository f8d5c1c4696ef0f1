// Stand-in for the framework type io.micronaut.http.bind.ServerRequestBinderRegistry.
package io.micronaut.http.bind;

/** The server's binder registry. */
public interface ServerRequestBinderRegistry extends RequestBinderRegistry {
}
