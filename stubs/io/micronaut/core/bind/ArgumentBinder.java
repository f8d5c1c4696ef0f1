// Stand-in for the framework type io.micronaut.core.bind.ArgumentBinder.
package io.micronaut.core.bind;

import io.micronaut.core.type.Argument;

import java.util.Optional;

/** Binds one argument from a source; empty when the source holds no value for it. */
public interface ArgumentBinder<T, S> {
    Optional<T> bind(Argument<T> argument, S source);
}
