// Stand-in for the framework type io.micronaut.aop.InterceptorRegistry.
package io.micronaut.aop;

import io.micronaut.context.BeanRegistration;
import io.micronaut.core.order.Ordered;

import java.util.Comparator;
import java.util.List;

/** Turns the interceptor beans resolved for a call into the ordered interceptors to run around it. */
public class InterceptorRegistry {
    @SuppressWarnings("unchecked")
    public <T, R> Interceptor<T, R>[] resolveAroundInterceptors(List<BeanRegistration<Interceptor<T, R>>> registrations) {
        return registrations.stream().map(BeanRegistration::getBean)
            .sorted(Comparator.comparingInt(i -> i instanceof Ordered o ? o.getOrder() : 0))
            .toArray(Interceptor[]::new);
    }
}
