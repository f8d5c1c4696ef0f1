// Stand-in for the framework type io.micronaut.aop.Interceptor.
package io.micronaut.aop;

/** Runs around an intercepted call; {@link InvocationContext#proceed()} goes on to the call. */
public interface Interceptor<T, R> {
    R intercept(InvocationContext<T, R> context);
}
