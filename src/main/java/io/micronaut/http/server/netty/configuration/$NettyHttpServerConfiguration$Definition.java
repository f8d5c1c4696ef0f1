package io.micronaut.http.server.netty.configuration;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.channel.ChannelOption;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NettyHttpServerConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<NettyHttpServerConfiguration> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = DefaultAnnotationMetadata.ofDeclared(
      Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.server.netty")),
      Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
      false,
      false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Set<Class> $EXPOSED_TYPES;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NettyHttpServerConfiguration.class, "<init>", null, null);
    } catch (Throwable e) {
      $FAILURE = e;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
    try {
      $EXPOSED_TYPES = Set.of(NettyHttpServerConfiguration.class, HttpServerConfiguration.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $NettyHttpServerConfiguration$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    NettyHttpServerConfiguration bean = new NettyHttpServerConfiguration();
    context.getProperty("micronaut.server.host", String.class).ifPresent(bean::setHost);
    context.getProperty("micronaut.server.port", Integer.class).ifPresent(bean::setPort);
    context.getProperty("micronaut.server.max-request-size", Integer.class).ifPresent(bean::setMaxRequestSize);
    context.getProperty("micronaut.server.netty.compression-threshold", Integer.class).ifPresent(bean::setCompressionThreshold);
    context.getProperty("micronaut.server.netty.compression-level", Integer.class).ifPresent(bean::setCompressionLevel);
    context.getProperty("micronaut.server.netty.max-frame-payload-length", Integer.class).ifPresent(bean::setMaxFramePayloadLength);
    bean.setOptions(channelOptions(context, "micronaut.server.netty.options"));
    bean.setChildOptions(channelOptions(context, "micronaut.server.netty.child-options"));
    return bean;
  }

  private static Map<ChannelOption, Object> channelOptions(BeanContext context, String prefix) {
    Map<ChannelOption, Object> options = new LinkedHashMap<>();
    context.getProperties(prefix).forEach((name, value) -> options.put(
        context.getConversionService().convert(name, ChannelOption.class).orElseThrow(), value));
    return options;
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $NettyHttpServerConfiguration$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $NettyHttpServerConfiguration$Definition() {
    this(NettyHttpServerConfiguration.class, $CONSTRUCTOR);
  }
}
