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
import io.micronaut.runtime.server.event.ServerShutdownEvent;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition extends AbstractInitializableBeanDefinitionAndReference<NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted> {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[]{serverShutdownEventClassValue()}, "adaptedBean", new AnnotationClassValue[]{nettyServiceDiscoveryClassValue()}, "adaptedMethod", "onStop"), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{serviceInstanceClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", new AnnotationClassValue[]{applicationEventListenerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Order", Map.of("value", Integer.MAX_VALUE), "jakarta.inject.Singleton", Map.of(), "java.lang.FunctionalInterface", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[]{serverShutdownEventClassValue()}, "adaptedBean", new AnnotationClassValue[]{nettyServiceDiscoveryClassValue()}, "adaptedMethod", "onStop"), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{serviceInstanceClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", new AnnotationClassValue[]{applicationEventListenerClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Order", Map.of("value", Integer.MAX_VALUE), "jakarta.inject.Singleton", Map.of(), "java.lang.FunctionalInterface", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
   private static Throwable $FAILURE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition$Exec $EXEC;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
   private static Class[] $INDEXES;
   private static Set<Class> $EXPOSED_TYPES;
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   public int getOrder() {
      return Integer.MAX_VALUE;
   }

   public BeanDefinition load() {
      return new $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition();
   }

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference)$CONSTRUCTOR;
      return new NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted(resolutionContext, context, (Qualifier)super.getBeanForConstructorArgument(resolutionContext, context, 2, null), (List)super.getBeanRegistrationsForConstructorArgumentObject(resolutionContext, context, 3, constructorDef.arguments[3].getTypeParameters()[0].getTypeParameters()[0], Qualifiers.byInterceptorBinding(constructorDef.arguments[3].getAnnotationMetadata())), (InterceptorRegistry)super.getBeanForConstructorArgument(resolutionContext, context, 4, null));
   }

   public Class[] getIndexes() {
      return $INDEXES;
   }

   public Set getExposedTypes() {
      return $EXPOSED_TYPES;
   }

   public ReplacesDefinition getReplacesDefinition() {
      return null;
   }

   protected $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
      super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, $EXEC, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
   }

   public $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition() {
      this(NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted.class, $CONSTRUCTOR);
   }

   public boolean isParallel() {
      return false;
   }

   private static final AnnotationClassValue serverShutdownEventClassValue() {
      try {
         return new AnnotationClassValue(ServerShutdownEvent.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.runtime.server.event.ServerShutdownEvent");
      }
   }

   private static final AnnotationClassValue nettyServiceDiscoveryClassValue() {
      try {
         return new AnnotationClassValue(NettyServiceDiscovery.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.http.server.netty.discovery.NettyServiceDiscovery");
      }
   }

   private static final AnnotationClassValue serviceInstanceClassValue() {
      try {
         return new AnnotationClassValue(ServiceInstance.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.discovery.ServiceInstance");
      }
   }

   private static final AnnotationClassValue applicationEventListenerClassValue() {
      try {
         return new AnnotationClassValue(ApplicationEventListener.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
      }
   }

   private static final AnnotationClassValue singletonClassValue() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("jakarta.inject.Singleton");
      }
   }

   private static final AnnotationClassValue functionalInterfaceClassValue() {
      try {
         return new AnnotationClassValue(FunctionalInterface.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("java.lang.FunctionalInterface");
      }
   }

   static {
      try {
         $INDEXES = new Class[]{ApplicationEventListener.class, ApplicationEventListener.class};
      } catch (Throwable e) {
         $INDEXES = new Class[0];
      }

      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted.class, "<init>", new Argument[]{Argument.of(BeanResolutionContext.class, "$beanResolutionContext"), Argument.of(BeanContext.class, "$beanContext"), Argument.of(Qualifier.class, "$qualifier", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null), Argument.of(List.class, "$interceptors", new DefaultAnnotationMetadata(Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[0])), Map.of(), Map.of(), Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[0])), Map.of(), false, false), new Argument[]{Argument.of(BeanRegistration.class, "E", null, new Argument[]{Argument.of(Interceptor.class, "T")})}), Argument.of(InterceptorRegistry.class, "$interceptorRegistry")}, null);
         $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument[]{Argument.of(ServerShutdownEvent.class, "E")}, "io.micronaut.http.server.netty.discovery.NettyServiceDiscovery$ApplicationEventListener$onStop2", new Argument[0], "io.micronaut.http.server.netty.discovery.NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted", new Argument[0]);
         $EXEC = new $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition$Exec();
      } catch (Throwable e) {
         $FAILURE = e;
         $TYPE_ARGUMENTS = null;
         $EXEC = null;
      }

      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, ($EXEC == null ? false : $EXEC.requiresMethodProcessing()), false);

      try {
         $EXPOSED_TYPES = Set.of(ApplicationEventListener.class);
      } catch (Throwable e) {
         $EXPOSED_TYPES = Set.of();
      }

      $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{serviceInstanceClassValue()})};
      $POST_CONDITIONS = new Condition[0];
      DefaultAnnotationMetadata.registerAnnotationType(functionalInterfaceClassValue());
   }
}
