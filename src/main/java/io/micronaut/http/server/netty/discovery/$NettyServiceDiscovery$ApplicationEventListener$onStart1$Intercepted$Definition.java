package io.micronaut.http.server.netty.discovery;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.server.event.ServerStartupEvent;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * 
 * Bean definition for {@link NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted}.
 * <p>
 * This class is generated at build time and should not be modified directly
 * </p>
 * 
 * @see NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
@SuppressWarnings({
    "unchecked"
})
public class $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition extends AbstractInitializableBeanDefinitionAndReference<NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted> {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition$Exec $EXEC;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
    private static Class[] $INDEXES;
    private static Set<Class> $EXPOSED_TYPES;
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;
    
    public int getOrder() {
        return Integer.MAX_VALUE;
        
    }
    
    public BeanDefinition load() {
        return new $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition();
        
    }
    
    public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
        AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) CONSTRUCTOR;
        return new NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted($beanResolutionContext, 
        $beanContext, 
        (Qualifier)super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 2, null),
        (List)super.getBeanRegistrationsForConstructorArgumentObject($beanResolutionContext, $beanContext, 3, constructorDef.arguments[3].getTypeParameters()[0].getTypeParameters()[0], Qualifiers.byInterceptorBinding(constructorDef.arguments[3].getAnnotationMetadata())),
        (InterceptorRegistry)super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 4, null));
        
    }
    
    @Override
    public Class[] getIndexes() {
        return $INDEXES;
        
    }
    
    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
        
    }
    
    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
        
    }
    
    protected $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference methodReference) {
        super(beanType, methodReference, $ANNOTATION_METADATA, null, null, null, $EXEC, $TYPE_ARGUMENTS, $INFO,  $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
        
    }
    
    public $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition() {
        this(NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted.class, CONSTRUCTOR);
        
    }
    
    public boolean isParallel() {
        return false;
        
    }
    
    private static final AnnotationClassValue loadServerStartupEventClass() {
        try {
            return new AnnotationClassValue(ServerStartupEvent.class);
            
        }
        catch (Throwable ce) {
            return new AnnotationClassValue("io.micronaut.runtime.server.event.ServerStartupEvent");
            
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
        // Must be set before the executable methods definition is created, which reads it
        $ANNOTATION_METADATA =
        new DefaultAnnotationMetadata(Map.of("io.micronaut.aop.Adapter", Map.of(
            "adaptedArgumentTypes", new AnnotationClassValue[] {loadServerStartupEventClass()},
            "adaptedBean", new AnnotationClassValue[] {loadNettyServiceDiscoveryClass()},
            "adaptedMethod", "onStart"
), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",
Map.of("classes", new AnnotationClassValue[] {loadServiceInstanceClass()}),
AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
            
            new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", new AnnotationClassValue[] {loadApplicationEventListenerClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Order", Map.of("value", Integer.MAX_VALUE), "jakarta.inject.Singleton", Map.of(), "java.lang.FunctionalInterface", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.context.annotation.Executable", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.context.annotation.Executable", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.aop.Adapter", Map.of(
            "adaptedArgumentTypes", new AnnotationClassValue[] {loadServerStartupEventClass()},
            "adaptedBean", new AnnotationClassValue[] {loadNettyServiceDiscoveryClass()},
            "adaptedMethod", "onStart"
), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",
Map.of("classes", new AnnotationClassValue[] {loadServiceInstanceClass()}),
AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
            
            new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", new AnnotationClassValue[] {loadApplicationEventListenerClass()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Order", Map.of("value", Integer.MAX_VALUE), "jakarta.inject.Singleton", Map.of(), "java.lang.FunctionalInterface", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
        try {
            $INDEXES = new Class[] {ApplicationEventListener.class,ApplicationEventListener.class};
            
        }
        catch (Throwable ce) {
            $INDEXES = new Class[0];
            
        }
        
        try {
            CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted.class,"<init>",new Argument[] {Argument.of(BeanResolutionContext.class,"$beanResolutionContext"),Argument.of(BeanContext.class,"$beanContext"),Argument.of(Qualifier.class,"$qualifier",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false),null),Argument.of(List.class,"$interceptors",new DefaultAnnotationMetadata(Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[0])), Map.of(), Map.of(), Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[0])), Map.of(), false, false),new Argument[] {Argument.of(BeanRegistration.class,"E",null,new Argument[] {
            
            Argument.of(Interceptor.class,"T")})}),Argument.of(InterceptorRegistry.class,"$interceptorRegistry")},null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.ApplicationEventListener",new Argument[] {
            
            Argument.of(ServerStartupEvent.class,"E")},"io.micronaut.http.server.netty.discovery.NettyServiceDiscovery$ApplicationEventListener$onStart1",new Argument[] {

            
        },"io.micronaut.http.server.netty.discovery.NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted",new Argument[] {

            
        });
            $EXEC = new $NettyServiceDiscovery$ApplicationEventListener$onStart1$Intercepted$Definition$Exec();
            
        }
        catch (Throwable ce) {
            $FAILURE = ce;
            $TYPE_ARGUMENTS = null;
            $EXEC = null;
            
        }
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,(($EXEC == null) ? false : $EXEC.requiresMethodProcessing()),false);
        
        try {
            $EXPOSED_TYPES = Set.of(ApplicationEventListener.class);	
            
        }
        catch (Throwable ce) {
            $EXPOSED_TYPES = Set.of();
            
        }
        $PRE_CONDITIONS = new Condition[] {
        
        new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {loadServiceInstanceClass()})
        
    };
        $POST_CONDITIONS = new Condition[] {
        
        
    };
        DefaultAnnotationMetadata.registerAnnotationType(loadFunctionalInterfaceClass());
        
    }
}
