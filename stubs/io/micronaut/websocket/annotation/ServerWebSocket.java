// Stand-in for the framework type io.micronaut.websocket.annotation.ServerWebSocket.
package io.micronaut.websocket.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A WebSocket endpoint on the URI template {@code value}. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServerWebSocket {
    String value() default "/";
}
