// Stand-in for the framework type io.micronaut.http.bind.binders.BodyArgumentBinder.
package io.micronaut.http.bind.binders;

import io.micronaut.http.annotation.Body;

/** Binds a {@code @Body} argument. */
public interface BodyArgumentBinder<T> extends AnnotatedRequestArgumentBinder<Body, T> {
}
