package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

/**
 * A Bean configuration definition.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanConfiguration"
)
public final class $BeanConfiguration extends AbstractBeanConfiguration {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Configuration", Map.of(),"io.micronaut.core.annotation.NullMarked", Map.of(),"io.micronaut.http.server.netty.RequiresNettyServer", Map.of()),
      Map.of(
        "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false","property", "micronaut.server.netty.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false","property", "netty.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.http.netty.RequiresNetty", Map.of()
      ),
      Map.of(
        "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false","property", "micronaut.server.netty.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false","property", "netty.enabled"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.http.netty.RequiresNetty", Map.of()
      ),
      Map.of("io.micronaut.context.annotation.Configuration", Map.of(),"io.micronaut.core.annotation.NullMarked", Map.of(),"io.micronaut.http.server.netty.RequiresNettyServer", Map.of()),
      Map.of("io.micronaut.context.annotation.Requirements", List.of("io.micronaut.http.server.netty.RequiresNettyServer","io.micronaut.http.netty.RequiresNetty"),"io.micronaut.http.netty.RequiresNetty", List.of("io.micronaut.http.server.netty.RequiresNettyServer")),
      false,
      false);

  public $BeanConfiguration() {
    super("io.micronaut.http.server.netty");
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }

  private static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(io.micronaut.http.server.netty.RequiresNettyServer.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.server.netty.RequiresNettyServer");
    }
  }

  private static final AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(io.micronaut.core.annotation.NullMarked.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.annotation.NullMarked");
    }
  }

  private static final AnnotationClassValue $micronaut_load_class_value_2() {
    try {
      return new AnnotationClassValue(io.micronaut.http.netty.RequiresNetty.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.netty.RequiresNetty");
    }
  }
}
