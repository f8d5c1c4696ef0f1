package io.micronaut.http.server.netty.ssl;

import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationMetadataProvider;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospectionAndReference;

import java.util.Map;

@Generated(
        service = "io.micronaut.http.server.netty.ssl.$CertificateProvidedSslBuilder$SelfSignedNotConfigured$Introspection"
)
public final class $CertificateProvidedSslBuilder$SelfSignedNotConfigured$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
    private static final Map $TYPE_ARGUMENTS = Map.of("java.util.function.Predicate", new Argument[]{
            Argument.ofRawType(ConditionContext.class, "T", null, new Argument[]{Argument.ofTypeVariable(AnnotationMetadataProvider.class, "T")})});

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(), Map.of(), Map.of(), Map.of("io.micronaut.core.annotation.Introspected", Map.of()), Map.of(), false, false);

    public $CertificateProvidedSslBuilder$SelfSignedNotConfigured$Introspection() {
        super(CertificateProvidedSslBuilder.SelfSignedNotConfigured.class, $ANNOTATION_METADATA, null, null, null, null);
    }

    @Override
    protected boolean hasConstructor() {
        return true;
    }

    @Override
    public boolean isBuildable() {
        return true;
    }

    @Override
    public boolean hasBuilder() {
        return false;
    }

    @Override
    protected Map getTypeArgumentsMap() {
        return $TYPE_ARGUMENTS;
    }

    @Override
    public Object instantiate() {
        return new CertificateProvidedSslBuilder.SelfSignedNotConfigured();
    }

    @Override
    protected Object instantiateInternal(Object[] arguments) {
        return new CertificateProvidedSslBuilder.SelfSignedNotConfigured();
    }
}
