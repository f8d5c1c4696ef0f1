package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanInitializationFailure;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.http.ssl.ServerSslConfiguration;
import io.micronaut.http.ssl.SslBuilder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;
import io.micronaut.runtime.context.scope.refresh.RefreshEventListener;
import io.netty.handler.ssl.SslContext;

import java.util.EventListener;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $CertificateProvidedSslBuilder$Definition extends AbstractInitializableBeanDefinitionAndReference<CertificateProvidedSslBuilder> {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
                                                                      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
                                                                          new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new SslEnabledCondition())),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                                                              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new CertificateProvidedSslBuilder.SelfSignedNotConfigured())),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
    Map.of("jakarta.inject.Scope", Map.of()),
    Map.of("jakarta.inject.Scope", Map.of()),
    Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
        new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new SslEnabledCondition())),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
        new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new CertificateProvidedSslBuilder.SelfSignedNotConfigured())),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
        new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_0()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
    Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
    false,false);

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static final Condition[] $PRE_CONDITIONS;

    private static Class[] $INDEXES;

    private static Set<Class> $EXPOSED_TYPES;

    private static final Condition[] $POST_CONDITIONS;

    static {
        try {
            $INDEXES = new Class[]{ApplicationEventListener.class};
        } catch (Throwable e) {
            $INDEXES = new Class[0];
        }
        try {
            $CONSTRUCTOR = new MethodReference(CertificateProvidedSslBuilder.class, "<init>", new Argument[]{Argument.of(HttpServerConfiguration.class, "httpServerConfiguration"),Argument.of(ServerSslConfiguration.class, "ssl"),Argument.of(ResourceResolver.class, "resourceResolver")}, null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument[]{Argument.of(RefreshEvent.class, "E")}, "io.micronaut.core.order.Ordered", new Argument[0], "io.micronaut.http.server.netty.ssl.AbstractServerSslBuilder", new Argument[0], "io.micronaut.http.server.netty.ssl.CertificateProvidedSslBuilder", new Argument[0], "io.micronaut.http.server.netty.ssl.ServerSslBuilder", new Argument[0], "io.micronaut.http.ssl.SslBuilder", new Argument[]{Argument.of(SslContext.class, "T")}, "io.micronaut.runtime.context.scope.refresh.RefreshEventListener", new Argument[0], "java.util.EventListener", new Argument[0]);
        } catch (Throwable e) {
            $FAILURE = BeanInitializationFailure.detach(e);
            $TYPE_ARGUMENTS = null;
        }
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        $PRE_CONDITIONS = new Condition[0];
        try {
            $EXPOSED_TYPES = Set.of(CertificateProvidedSslBuilder.class, AbstractServerSslBuilder.class, SslBuilder.class, ServerSslBuilder.class, RefreshEventListener.class, ApplicationEventListener.class, EventListener.class, Ordered.class);
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
        $POST_CONDITIONS = new Condition[]{new MatchesCustomCondition($micronaut_load_class_value_1()),new MatchesCustomCondition($micronaut_load_class_value_2())};
    }

    @Override
    public BeanDefinition load() {
        return new $CertificateProvidedSslBuilder$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext,
                              BeanContext context) {
        return new CertificateProvidedSslBuilder((HttpServerConfiguration)super.getBeanForConstructorArgument(resolutionContext,context,0, null),(ServerSslConfiguration)super.getBeanForConstructorArgument(resolutionContext,context,1, null),(ResourceResolver)super.getBeanForConstructorArgument(resolutionContext,context,2, null));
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

    protected $CertificateProvidedSslBuilder$Definition(Class beanType,
                                                        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType,constructor,$ANNOTATION_METADATA,null,null,null,null,$TYPE_ARGUMENTS,$INFO,$PRE_CONDITIONS,$POST_CONDITIONS,$FAILURE);
    }

    public $CertificateProvidedSslBuilder$Definition() {
        this(CertificateProvidedSslBuilder.class,$CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(ApplicationEventListener.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(SslEnabledCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.server.netty.ssl.SslEnabledCondition");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(CertificateProvidedSslBuilder.SelfSignedNotConfigured.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.server.netty.ssl.CertificateProvidedSslBuilder$SelfSignedNotConfigured");
        }
    }
}
