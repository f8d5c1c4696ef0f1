// Stand-in for the framework type io.micronaut.core.annotation.Generated.
package io.micronaut.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class written out ahead of time; {@code service} names the service type it is listed under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Generated {
    String service() default "";
}
