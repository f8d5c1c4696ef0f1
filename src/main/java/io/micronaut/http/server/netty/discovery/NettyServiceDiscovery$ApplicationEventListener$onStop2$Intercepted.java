/*
 * Wraps the shutdown adapter so that each shutdown event runs through the resolved
 * around-interceptor chain before the plain adapter dispatches it to the discovery bean.
 */
package io.micronaut.http.server.netty.discovery;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.aop.InvocationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.runtime.server.event.ServerShutdownEvent;

import java.util.List;

/**
 * The {@link ServerShutdownEvent} adapter with its around interceptors (none unless interceptor beans are bound to it).
 */
class NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted extends NettyServiceDiscovery$ApplicationEventListener$onStop2 {
    /**
     * Resolved once, in the constructor, and walked from index 0 on every event.
     */
    private final Interceptor<Object, Object>[] interceptors;

    NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted(BeanResolutionContext resolutionContext, BeanContext beanContext,
                                                                      Qualifier<NettyServiceDiscovery> qualifier,
                                                                      List<BeanRegistration<Interceptor<Object, Object>>> interceptors,
                                                                      InterceptorRegistry interceptorRegistry) {
        super(resolutionContext, beanContext, qualifier);
        // The registry turns the injected registrations into the ordered array that the chain runs
        // through.
        this.interceptors = interceptorRegistry.resolveAroundInterceptors(interceptors);
    }

    @Override
    public void onApplicationEvent(ServerShutdownEvent event) {
        // Starts the chain at its first interceptor. The lambda is the last step, reached when the
        // chain proceeds past every interceptor; it calls the plain adapter and returns null
        // because the listener method returns nothing.
        InvocationContext.proceed(interceptors, 0, () -> {
            super.onApplicationEvent(event);
            return null;
        });
    }
}
