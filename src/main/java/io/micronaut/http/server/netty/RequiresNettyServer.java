package io.micronaut.http.server.netty;

import io.micronaut.http.netty.RequiresNetty;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks what needs the Netty server turned on: neither {@code micronaut.server.netty.enabled} nor
 * {@code netty.enabled} set to false.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PACKAGE, ElementType.TYPE})
@RequiresNetty
public @interface RequiresNettyServer {
}
