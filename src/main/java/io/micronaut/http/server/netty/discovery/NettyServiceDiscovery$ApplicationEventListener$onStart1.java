/*
 * Receives the startup event and forwards it by name to the discovery bean's onStart, through the
 * bean definition's executable methods; the bean is looked up with the stored qualifier on every
 * event and never held.
 */
package io.micronaut.http.server.netty.discovery;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.runtime.server.event.ServerStartupEvent;

/**
 * Adapts {@link NettyServiceDiscovery#onStart} as a listener for {@link ServerStartupEvent}: calls it on the
 * {@link NettyServiceDiscovery} bean through the bean's executable methods.
 */
class NettyServiceDiscovery$ApplicationEventListener$onStart1 implements ApplicationEventListener<ServerStartupEvent> {
    private final BeanContext beanContext;
    /**
     * Selects which NettyServiceDiscovery bean receives the call, and is passed unchanged to
     * getBean.
     */
    private final Qualifier<NettyServiceDiscovery> qualifier;

    NettyServiceDiscovery$ApplicationEventListener$onStart1(BeanResolutionContext resolutionContext, BeanContext beanContext,
                                                          Qualifier<NettyServiceDiscovery> qualifier) {
        this.beanContext = beanContext;
        this.qualifier = qualifier;
    }

    @Override
    public void onApplicationEvent(ServerStartupEvent event) {
        // The definition and the bean are both looked up again on each event. The string given to
        // invoke must match the bean's method name.
        beanContext.getBeanDefinition(NettyServiceDiscovery.class).getExecutableMethods()
            .invoke("onStart", beanContext.getBean(NettyServiceDiscovery.class, qualifier), event);
    }
}
