/*
 * Checks which beans the Netty server module adds to an application context under different
 * properties. A context with no properties must hold every module bean, with the expected sharing
 * and aliasing. Either of two property names must turn the module off, and the SSL properties must
 * choose between the two ServerSslBuilder implementations.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.ApplicationContext;
import io.micronaut.http.bind.ServerRequestBinderRegistry;
import io.micronaut.http.server.netty.binders.NettyBodyAnnotationBinder;
import io.micronaut.http.server.netty.binders.NettyServerRequestBinderRegistry;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.http.server.netty.converters.NettyConverters;
import io.micronaut.http.server.netty.multipart.FormDecoderExceptionHandler;
import io.micronaut.http.server.netty.ssl.CertificateProvidedSslBuilder;
import io.micronaut.http.server.netty.ssl.NettyServerSslFactory;
import io.micronaut.http.server.netty.ssl.SelfSignedSslBuilder;
import io.micronaut.http.server.netty.ssl.ServerSslBuilder;
import io.micronaut.http.server.netty.websocket.WebSocketUpgradeHandlerFactory;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.runtime.server.EmbeddedServer;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ContainerTest {
    /**
     * Every one of these must be present by default and absent when the module is disabled; both
     * tests use this one list, so they check the same set.
     */
    private static final List<Class<?>> MODULE_BEANS = List.of(NettyEmbeddedServer.class, NettyHttpServerConfiguration.class,
        DefaultHttpCompressionStrategy.class, NettyServerRequestBinderRegistry.class, NettyBodyAnnotationBinder.class,
        NettyConverters.class, FormDecoderExceptionHandler.class, NettyServerSslFactory.class, WebSocketUpgradeHandlerFactory.class);

    @Test
    void handsOutTheModuleBeans() {
        // An empty property map means defaults only, so SSL is off.
        try (ApplicationContext context = ApplicationContext.run(Map.of())) {
            MODULE_BEANS.forEach(type -> assertTrue(context.findBean(type).isPresent(), type.getName()));
            // EmbeddedServer resolves to the very same Netty server bean, not a second server.
            assertSame(context.getBean(EmbeddedServer.class), context.getBean(NettyEmbeddedServer.class));
            assertInstanceOf(NettyServerRequestBinderRegistry.class, context.getBean(ServerRequestBinderRegistry.class));
            // Two lookups give two different objects, so NettyConverters is not held as a
            // singleton.
            assertNotSame(context.getBean(NettyConverters.class), context.getBean(NettyConverters.class));
            // Counts listeners whose class simple name starts with this prefix; exactly two are
            // expected.
            long adapters = context.getBeansOfType(ApplicationEventListener.class).stream()
                .filter(l -> l.getClass().getSimpleName().startsWith("NettyServiceDiscovery$ApplicationEventListener")).count();
            assertEquals(2, adapters);
            // With the default settings no SSL builder bean is available.
            assertTrue(context.findBean(ServerSslBuilder.class).isEmpty());
        }
    }

    @Test
    void propertiesTurnTheModuleOff() {
        // Each property name gets its own fresh context, so the two are checked independently.
        for (String property : List.of("micronaut.server.netty.enabled", "netty.enabled")) {
            try (ApplicationContext context = ApplicationContext.run(Map.of(property, false))) {
                MODULE_BEANS.forEach(type -> assertTrue(context.findBean(type).isEmpty(), type.getName()));
            }
        }
    }

    @Test
    void sslSettingsChooseTheSslBuilder() {
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.server.ssl.enabled", true))) {
            // SSL on and self-signed not set selects the key-store builder.
            assertInstanceOf(CertificateProvidedSslBuilder.class, context.getBean(ServerSslBuilder.class));
        }
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.server.ssl.enabled", true,
            "micronaut.server.ssl.build-self-signed", true))) {
            // Both flags on selects the self-signed builder instead, so the two conditions pick
            // exactly one.
            assertInstanceOf(SelfSignedSslBuilder.class, context.getBean(ServerSslBuilder.class));
        }
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.server.ssl.build-self-signed", true))) {
            // build-self-signed alone yields no builder: the enabled flag is required as well.
            assertTrue(context.findBean(ServerSslBuilder.class).isEmpty());
        }
    }
}
