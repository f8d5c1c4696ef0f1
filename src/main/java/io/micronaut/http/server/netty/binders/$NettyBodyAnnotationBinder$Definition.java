package io.micronaut.http.server.netty.binders;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanInitializationFailure;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultReplacesDefinition;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.bind.ArgumentBinder;
import io.micronaut.core.bind.annotation.AbstractArgumentBinder;
import io.micronaut.core.bind.annotation.AnnotatedArgumentBinder;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Body;
import io.micronaut.http.bind.binders.AnnotatedRequestArgumentBinder;
import io.micronaut.http.bind.binders.BodyArgumentBinder;
import io.micronaut.http.bind.binders.DefaultBodyAnnotationBinder;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.http.body.MessageBodyHandlerRegistry;
import io.micronaut.http.server.binding.ServerBodyAnnotationBinder;
import io.micronaut.http.server.multipart.FormFactory;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NettyBodyAnnotationBinder$Definition extends AbstractInitializableBeanDefinitionAndReference<NettyBodyAnnotationBinder<Object>> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Replaces", Map.of("bean", $micronaut_load_class_value_0(), "value", $micronaut_load_class_value_0()),"io.micronaut.core.annotation.Internal", Map.of(),"jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Replaces", Map.of("bean", $micronaut_load_class_value_0(), "value", $micronaut_load_class_value_0()),"io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_1()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal", Map.of(),"jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Class[] $INDEXES;

  private static Set<Class> $EXPOSED_TYPES;

  private static ReplacesDefinition $REPLACES;

  static {
    try {
      $INDEXES = new Class[] {RequestArgumentBinder.class};
    } catch(Throwable e) {
      $INDEXES = new Class[0];
    }
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NettyBodyAnnotationBinder.class, "<init>", new Argument[] {Argument.of(ConversionService.class,"conversionService"),Argument.of(MessageBodyHandlerRegistry.class,"bodyHandlerRegistry"),Argument.of(BeanProvider.class,"formFactory",null,new Argument[] {Argument.of(FormFactory.class, "T")})}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinder", new Argument[] {Argument.ofTypeVariable(Object.class,"T"),Argument.of(HttpRequest.class,"S",null,new Argument[] {Argument.ofWildcard(Object.class,"B",null,new Argument[0],null,null)})},"io.micronaut.core.bind.annotation.AbstractArgumentBinder", new Argument[] {Argument.ofTypeVariable(Object.class,"T")},"io.micronaut.core.bind.annotation.AnnotatedArgumentBinder", new Argument[] {Argument.of(Body.class,"A"),Argument.ofTypeVariable(Object.class,"T"),Argument.of(HttpRequest.class,"S",null,new Argument[] {Argument.ofWildcard(Object.class,"B",null,new Argument[0],null,null)})},"io.micronaut.http.bind.binders.AnnotatedRequestArgumentBinder", new Argument[] {Argument.of(Body.class,"A"),Argument.ofTypeVariable(Object.class,"T")},"io.micronaut.http.bind.binders.BodyArgumentBinder", new Argument[] {Argument.ofTypeVariable(Object.class,"T")},"io.micronaut.http.bind.binders.DefaultBodyAnnotationBinder", new Argument[] {Argument.ofTypeVariable(Object.class,"T")},"io.micronaut.http.bind.binders.RequestArgumentBinder", new Argument[] {Argument.ofTypeVariable(Object.class,"T")},"io.micronaut.http.server.binding.ServerBodyAnnotationBinder", new Argument[] {Argument.ofTypeVariable(Object.class,"T")},"io.micronaut.http.server.netty.binders.NettyBodyAnnotationBinder", new Argument[] {Argument.ofTypeVariable(Object.class,"T")});
    } catch(Throwable e) {
      $FAILURE = BeanInitializationFailure.detach(e);
      $TYPE_ARGUMENTS = null;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);
    try {
      $EXPOSED_TYPES = Set.of(NettyBodyAnnotationBinder.class, ServerBodyAnnotationBinder.class, DefaultBodyAnnotationBinder.class, AbstractArgumentBinder.class, BodyArgumentBinder.class, AnnotatedRequestArgumentBinder.class, RequestArgumentBinder.class, ArgumentBinder.class, AnnotatedArgumentBinder.class);
    } catch(Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
    try {
      $REPLACES = new DefaultReplacesDefinition(NettyBodyAnnotationBinder.class, ServerBodyAnnotationBinder.class, null, null);
    } catch(Throwable e) {
      $REPLACES = null;
    }
  }

  public BeanDefinition load() {
    return new $NettyBodyAnnotationBinder$Definition();
  }

  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }

  public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
    return true;
  }

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new NettyBodyAnnotationBinder<>(context.getConversionService(), (MessageBodyHandlerRegistry) super.getBeanForConstructorArgument(resolutionContext, context, (int)1, null), (BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, (int)2, null));
  }

  public Class[] getIndexes() {
    return $INDEXES;
  }

  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  public ReplacesDefinition getReplacesDefinition() {
    return $REPLACES;
  }

  protected $NettyBodyAnnotationBinder$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $NettyBodyAnnotationBinder$Definition() {
    this(NettyBodyAnnotationBinder.class, $CONSTRUCTOR);
  }

  public boolean isParallel() {
    return false;
  }

  private static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(ServerBodyAnnotationBinder.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.server.binding.ServerBodyAnnotationBinder");
    }
  }

  private static final AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(RequestArgumentBinder.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.bind.binders.RequestArgumentBinder");
    }
  }
}
