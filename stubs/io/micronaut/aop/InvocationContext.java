// Stand-in for the framework type io.micronaut.aop.InvocationContext.
package io.micronaut.aop;

import java.util.function.Supplier;

/** One intercepted call, as an interceptor sees it. */
@FunctionalInterface
public interface InvocationContext<T, R> {
    R proceed();

    /** Runs the interceptors from {@code index} on, in order, around {@code target}. */
    static <T, R> R proceed(Interceptor<T, R>[] interceptors, int index, Supplier<R> target) {
        if (index == interceptors.length) {
            return target.get();
        }
        return interceptors[index].intercept(() -> proceed(interceptors, index + 1, target));
    }
}
