package io.micronaut.http.server.netty.binders;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanInitializationFailure;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.bind.ArgumentBinderRegistry;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.RequestBinderRegistry;
import io.micronaut.http.bind.ServerRequestBinderRegistry;
import io.micronaut.http.server.binding.DefaultServerRequestBinderRegistry;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NettyServerRequestBinderRegistry$Definition extends AbstractInitializableBeanDefinitionAndReference<NettyServerRequestBinderRegistry> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = DefaultAnnotationMetadata.ofDeclared(Map.of("io.micronaut.context.annotation.Secondary", Map.of(),"io.micronaut.core.annotation.Internal", Map.of(),"io.micronaut.core.annotation.Order", Map.of("value", Integer.valueOf(200)),"jakarta.inject.Singleton", Map.of(),"java.lang.Deprecated", Map.of("forRemoval", Boolean.valueOf(true),"since", "5.3.0")), Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Secondary"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Set<Class> $EXPOSED_TYPES;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NettyServerRequestBinderRegistry.class, "<init>", new Argument[] {Argument.of(DefaultServerRequestBinderRegistry.class,"registry")}, DefaultAnnotationMetadata.ofDeclared(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), false, false));
      $TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinderRegistry", new Argument[] {Argument.of(HttpRequest.class,"S",null,new Argument[] {Argument.ofWildcard(Object.class,"B",null,new Argument[0],null,null)})},"io.micronaut.http.bind.RequestBinderRegistry", new Argument[] {},"io.micronaut.http.bind.ServerRequestBinderRegistry", new Argument[] {},"io.micronaut.http.server.netty.binders.NettyServerRequestBinderRegistry", new Argument[] {});
    } catch(Throwable e) {
      $FAILURE = BeanInitializationFailure.detach(e);
      $TYPE_ARGUMENTS = null;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);
    try {
      $EXPOSED_TYPES = Set.of(NettyServerRequestBinderRegistry.class, ServerRequestBinderRegistry.class, RequestBinderRegistry.class, ArgumentBinderRegistry.class);
    } catch(Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  public int getOrder() {
    return 200;
  }

  public BeanDefinition load() {
    return new $NettyServerRequestBinderRegistry$Definition();
  }

  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }

  public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
    return true;
  }

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new NettyServerRequestBinderRegistry((DefaultServerRequestBinderRegistry) super.getBeanForConstructorArgument(resolutionContext, context, (int)0, null));
  }

  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $NettyServerRequestBinderRegistry$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $NettyServerRequestBinderRegistry$Definition() {
    this(NettyServerRequestBinderRegistry.class, $CONSTRUCTOR);
  }

  public boolean isParallel() {
    return false;
  }
}
