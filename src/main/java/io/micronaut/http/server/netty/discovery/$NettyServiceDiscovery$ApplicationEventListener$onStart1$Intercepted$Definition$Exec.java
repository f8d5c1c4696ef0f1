package io.micronaut.http.server.netty.discovery;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.server.event.ServerStartupEvent;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * ExecutableMethodsDefinition for {@link NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted}.
 */
@Generated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
class $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition$Exec extends AbstractExecutableMethodsDefinition {
    private static final AbstractExecutableMethodsDefinition.MethodReference metadataOnApplicationEvent() {
        return new AbstractExecutableMethodsDefinition.MethodReference(ApplicationEventListener.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[] {
            $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition.$ANNOTATION_METADATA,
            new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.Executable", Map.of()), Map.of(), false, false)}),
            "onApplicationEvent", Argument.VOID, new Argument[] {Argument.of(ServerStartupEvent.class, "event")}, true, false);
    }

    public $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition$Exec() {
        super(new AbstractExecutableMethodsDefinition.MethodReference[] {metadataOnApplicationEvent()});
    }

    protected Object dispatch(int methodIndex, Object $target, Object[] $args) {
        switch (methodIndex) {
            case 0:
                ((ApplicationEventListener) $target).onApplicationEvent($args[0]);
                return null;
            default:
                throw unknownDispatchAtIndexException(methodIndex);
        }
    }

    protected Method getTargetMethodByIndex(int methodIndex) {
        switch (methodIndex) {
            case 0:
                return ReflectionUtils.getRequiredMethod(ApplicationEventListener.class, "onApplicationEvent", new Class[] {Object.class});
            default:
                throw unknownDispatchAtIndexException(methodIndex);
        }
    }

    public boolean requiresMethodProcessing() {
        return false;
    }
}
