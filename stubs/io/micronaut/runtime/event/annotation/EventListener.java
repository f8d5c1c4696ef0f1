// Stand-in for the framework type io.micronaut.runtime.event.annotation.EventListener.
package io.micronaut.runtime.event.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method that listens for the event type of its parameter (adapted by a precomputed listener). */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventListener {
}
