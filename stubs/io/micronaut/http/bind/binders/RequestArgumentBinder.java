// Stand-in for the framework type io.micronaut.http.bind.binders.RequestArgumentBinder.
package io.micronaut.http.bind.binders;

import io.micronaut.core.bind.ArgumentBinder;
import io.micronaut.http.HttpRequest;

/** Binds an argument from a request. */
public interface RequestArgumentBinder<T> extends ArgumentBinder<T, HttpRequest<?>> {
}
