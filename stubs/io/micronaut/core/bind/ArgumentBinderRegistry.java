// Stand-in for the framework type io.micronaut.core.bind.ArgumentBinderRegistry.
package io.micronaut.core.bind;

import io.micronaut.core.type.Argument;

import java.util.Optional;

/** Finds the binder for an argument. */
public interface ArgumentBinderRegistry<S> {
    <T> Optional<ArgumentBinder<T, S>> findArgumentBinder(Argument<T> argument);
}
