// Stand-in for the framework type io.micronaut.core.annotation.NullMarked.
package io.micronaut.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Types in the annotated scope are non-null unless marked nullable. */
@Retention(RetentionPolicy.RUNTIME)
public @interface NullMarked {
}
