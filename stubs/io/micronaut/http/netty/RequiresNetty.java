// Stand-in for the framework type io.micronaut.http.netty.RequiresNetty.
package io.micronaut.http.netty;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks what needs Netty turned on ({@code netty.enabled} not false). */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresNetty {
}
