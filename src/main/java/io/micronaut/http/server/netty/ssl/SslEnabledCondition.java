/*
 * Bean condition that matches when the server's SSL configuration reports enabled, looking that
 * configuration up from the bean context each time it is evaluated.
 */
package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.http.ssl.ServerSslConfiguration;

/**
 * Matches when {@code micronaut.server.ssl.enabled} is true.
 */
public final class SslEnabledCondition implements Condition {
    @Override
    public boolean matches(ConditionContext context) {
        return context.getBeanContext().getBean(ServerSslConfiguration.class).isEnabled();
    }
}
