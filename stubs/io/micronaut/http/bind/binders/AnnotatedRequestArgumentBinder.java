// Stand-in for the framework type io.micronaut.http.bind.binders.AnnotatedRequestArgumentBinder.
package io.micronaut.http.bind.binders;

import io.micronaut.core.bind.annotation.AnnotatedArgumentBinder;
import io.micronaut.http.HttpRequest;

import java.lang.annotation.Annotation;

/** Binds an argument carrying one annotation from a request. */
public interface AnnotatedRequestArgumentBinder<A extends Annotation, T>
    extends RequestArgumentBinder<T>, AnnotatedArgumentBinder<A, T, HttpRequest<?>> {
}
