package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.type.Argument;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.http.ssl.ServerSslConfiguration;
import io.micronaut.http.ssl.SslBuilder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.handler.ssl.SslContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $SelfSignedSslBuilder$Definition extends AbstractInitializableBeanDefinitionAndReference<SelfSignedSslBuilder> {
    public static final AnnotationMetadata $ANNOTATION_METADATA = DefaultAnnotationMetadata.ofDeclared(
        Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
            new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", $micronaut_load_class_value_0()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
            new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", $micronaut_load_class_value_1()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false, false);

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Set<Class> $EXPOSED_TYPES;

    private static final Condition[] $POST_CONDITIONS;

    static {
        try {
            $CONSTRUCTOR = new MethodReference(SelfSignedSslBuilder.class, "<init>", new Argument[]{Argument.of(HttpServerConfiguration.class, "httpServerConfiguration"), Argument.of(ServerSslConfiguration.class, "ssl"), Argument.of(ResourceResolver.class, "resourceResolver")}, null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.http.ssl.SslBuilder", new Argument[]{Argument.of(SslContext.class, "T")});
        } catch (Throwable e) {
            $FAILURE = e;
            $TYPE_ARGUMENTS = null;
        }
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            $EXPOSED_TYPES = Set.of(SelfSignedSslBuilder.class, AbstractServerSslBuilder.class, SslBuilder.class, ServerSslBuilder.class);
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
        $POST_CONDITIONS = new Condition[]{new MatchesCustomCondition($micronaut_load_class_value_0()), new MatchesCustomCondition($micronaut_load_class_value_1())};
    }

    @Override
    public BeanDefinition load() {
        return new $SelfSignedSslBuilder$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new SelfSignedSslBuilder((HttpServerConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (ServerSslConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1, null), (ResourceResolver) super.getBeanForConstructorArgument(resolutionContext, context, 2, null));
    }

    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $SelfSignedSslBuilder$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], $POST_CONDITIONS, $FAILURE);
    }

    public $SelfSignedSslBuilder$Definition() {
        this(SelfSignedSslBuilder.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(SslEnabledCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.server.netty.ssl.SslEnabledCondition");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(SelfSignedSslBuilder.SelfSignedConfigured.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.server.netty.ssl.SelfSignedSslBuilder$SelfSignedConfigured");
        }
    }
}
