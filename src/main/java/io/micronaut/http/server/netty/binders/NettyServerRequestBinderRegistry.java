package io.micronaut.http.server.netty.binders;

import io.micronaut.core.bind.ArgumentBinder;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.ServerRequestBinderRegistry;
import io.micronaut.http.server.binding.DefaultServerRequestBinderRegistry;
import jakarta.inject.Inject;

import java.util.Optional;

/**
 * The server's binder registry, kept for those who inject it by this name: it finds what the default
 * registry finds.
 *
 * @deprecated inject {@link ServerRequestBinderRegistry}
 */
@Deprecated(forRemoval = true, since = "5.3.0")
public class NettyServerRequestBinderRegistry implements ServerRequestBinderRegistry {
    private final DefaultServerRequestBinderRegistry registry;

    @Inject
    public NettyServerRequestBinderRegistry(DefaultServerRequestBinderRegistry registry) {
        this.registry = registry;
    }

    @Override
    public <T> Optional<ArgumentBinder<T, HttpRequest<?>>> findArgumentBinder(Argument<T> argument) {
        return registry.findArgumentBinder(argument);
    }
}
