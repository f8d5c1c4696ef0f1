// Stand-in for the framework type io.micronaut.core.bind.annotation.AnnotatedArgumentBinder.
package io.micronaut.core.bind.annotation;

import io.micronaut.core.bind.ArgumentBinder;

import java.lang.annotation.Annotation;

/** A binder for arguments carrying one annotation. */
public interface AnnotatedArgumentBinder<A extends Annotation, T, S> extends ArgumentBinder<T, S> {
    Class<A> getAnnotationType();
}
