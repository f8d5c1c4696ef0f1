package io.micronaut.http.server.netty.discovery;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.server.event.ServerShutdownEvent;

import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * 
 * ExecutableMethodsDefinition for {@link NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted}.
 * <p>
 * This class is generated at build time and should not be modified directly
 * </p>
 * 
 * @see NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted
 */
@Generated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
class $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition$Exec extends AbstractExecutableMethodsDefinition {
    private static final AbstractExecutableMethodsDefinition.MethodReference metadataOnApplicationEvent() {
        return new AbstractExecutableMethodsDefinition.MethodReference(ApplicationEventListener.class,new AnnotationMetadataHierarchy(new AnnotationMetadata[] {$NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition.$ANNOTATION_METADATA,new DefaultAnnotationMetadata(Map.of("io.micronaut.aop.Adapter", Map.of(
            "adaptedArgumentTypes", new AnnotationClassValue[] {loadServerShutdownEventClass()},
            "adaptedBean", new AnnotationClassValue[] {loadNettyServiceDiscoveryClass()},
            "adaptedMethod", "onStop"
), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",
Map.of("classes", new AnnotationClassValue[] {loadServiceInstanceClass()}),
AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
            
            new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", new AnnotationClassValue[] {loadApplicationEventListenerClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Order", Map.of("value", Integer.MAX_VALUE), "jakarta.inject.Singleton", Map.of(), "java.lang.FunctionalInterface", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.context.annotation.Executable", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.context.annotation.Executable", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.aop.Adapter", Map.of(
            "adaptedArgumentTypes", new AnnotationClassValue[] {loadServerShutdownEventClass()},
            "adaptedBean", new AnnotationClassValue[] {loadNettyServiceDiscoveryClass()},
            "adaptedMethod", "onStop"
), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",
Map.of("classes", new AnnotationClassValue[] {loadServiceInstanceClass()}),
AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
            
            new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", new AnnotationClassValue[] {loadApplicationEventListenerClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Order", Map.of("value", Integer.MAX_VALUE), "jakarta.inject.Singleton", Map.of(), "java.lang.FunctionalInterface", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false)}),"onApplicationEvent",Argument.VOID,new Argument[] {Argument.of(ServerShutdownEvent.class,"event")},true,false);
        
    }
    
    public $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition$Exec() {
        super(new AbstractExecutableMethodsDefinition.MethodReference[] {metadataOnApplicationEvent()});
        
    }
    
    protected Object dispatch(int methodIndex, Object $target, Object[] $args) {
        switch (methodIndex) {
            case 0:
            ((ApplicationEventListener)$target).onApplicationEvent($args[0]);
            return null;
            default:
            throw unknownDispatchAtIndexException(methodIndex);

        }
        
    }
    
    protected Method getTargetMethodByIndex(int methodIndex) {
        switch (methodIndex) {
            case 0:
            return ReflectionUtils.getRequiredMethod(ApplicationEventListener.class,"onApplicationEvent",new Class[] {
            Object.class
        });
            default:
            throw unknownDispatchAtIndexException(methodIndex);

        }
        
    }
    
    public boolean requiresMethodProcessing() {
        return false;
        
    }
    
    private static final AnnotationClassValue loadServerShutdownEventClass() {
        try {
            return new AnnotationClassValue(ServerShutdownEvent.class);
            
        }
        catch (Throwable ce) {
            return new AnnotationClassValue("io.micronaut.runtime.server.event.ServerShutdownEvent");
            
        }
        
    }
    
    private static final AnnotationClassValue loadNettyServiceDiscoveryClass() {
        try {
            return new AnnotationClassValue(NettyServiceDiscovery.class);
            
        }
        catch (Throwable ce) {
            return new AnnotationClassValue("io.micronaut.http.server.netty.discovery.NettyServiceDiscovery");
            
        }
        
    }
    
    private static final AnnotationClassValue loadServiceInstanceClass() {
        try {
            return new AnnotationClassValue(ServiceInstance.class);
            
        }
        catch (Throwable ce) {
            return new AnnotationClassValue("io.micronaut.discovery.ServiceInstance");
            
        }
        
    }
    
    private static final AnnotationClassValue loadApplicationEventListenerClass() {
        try {
            return new AnnotationClassValue(ApplicationEventListener.class);
            
        }
        catch (Throwable ce) {
            return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
            
        }
        
    }
    
    private static final AnnotationClassValue loadSingletonClass() {
        try {
            return new AnnotationClassValue(Singleton.class);
            
        }
        catch (Throwable ce) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
            
        }
        
    }
    
    private static final AnnotationClassValue loadFunctionalInterfaceClass() {
        try {
            return new AnnotationClassValue(FunctionalInterface.class);
            
        }
        catch (Throwable ce) {
            return new AnnotationClassValue("java.lang.FunctionalInterface");
            
        }
        
    }
    static {
        DefaultAnnotationMetadata.registerAnnotationType(loadFunctionalInterfaceClass());
        
    }
}
