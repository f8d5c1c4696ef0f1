// Stand-in for the framework type io.micronaut.http.bind.RequestBinderRegistry.
package io.micronaut.http.bind;

import io.micronaut.core.bind.ArgumentBinderRegistry;
import io.micronaut.http.HttpRequest;

/** Finds the binder for a route argument. */
public interface RequestBinderRegistry extends ArgumentBinderRegistry<HttpRequest<?>> {
}
