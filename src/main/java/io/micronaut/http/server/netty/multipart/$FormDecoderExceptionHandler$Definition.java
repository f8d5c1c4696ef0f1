package io.micronaut.http.server.netty.multipart;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanInitializationFailure;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.server.exceptions.ErrorExceptionHandler;
import io.micronaut.http.server.exceptions.ExceptionHandler;
import io.micronaut.http.server.exceptions.response.ErrorResponseProcessor;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.contrib.multipart.FormDecoderException;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $FormDecoderExceptionHandler$Definition extends AbstractInitializableBeanDefinitionAndReference<FormDecoderExceptionHandler> {
    public static final AnnotationMetadata $ANNOTATION_METADATA = DefaultAnnotationMetadata.ofDeclared(
                                                                      Map.of("io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.http.annotation.Produces", Map.of(), "jakarta.inject.Singleton", Map.of()),
    Map.of("jakarta.inject.Scope", Map.of()),
    Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
    false,false);

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    private static $FormDecoderExceptionHandler$Definition$Exec $EXEC;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Set<Class> $EXPOSED_TYPES;

    static {
        try {
            $CONSTRUCTOR = new MethodReference(FormDecoderExceptionHandler.class, "<init>", new Argument[]{Argument.of(ErrorResponseProcessor.class, "responseProcessor", null, new Argument[]{Argument.ofWildcard(Object.class, "T", null, new Argument[0], null, null)})}, null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.http.server.exceptions.ErrorExceptionHandler", new Argument[]{Argument.of(FormDecoderException.class, "T")}, "io.micronaut.http.server.exceptions.ExceptionHandler", new Argument[]{Argument.of(FormDecoderException.class, "T"),Argument.of(HttpResponse.class, "R", null, new Argument[]{Argument.ofWildcard(Object.class, "B", null, new Argument[0], null, null)})}, "io.micronaut.http.server.netty.multipart.FormDecoderExceptionHandler", new Argument[0]);
            $EXEC = new $FormDecoderExceptionHandler$Definition$Exec();
        } catch (Throwable e) {
            $FAILURE = BeanInitializationFailure.detach(e);
            $TYPE_ARGUMENTS = null;
            $EXEC = null;
        }
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, $EXEC == null ? false : $EXEC.requiresMethodProcessing(), false);
        try {
            $EXPOSED_TYPES = Set.of(FormDecoderExceptionHandler.class, ErrorExceptionHandler.class, ExceptionHandler.class);
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            $micronaut_load_class_value_0(),
            Map.of("single", false, "value", new String[]{"application/json"}));
    }

    @Override
    public BeanDefinition load() {
        return new $FormDecoderExceptionHandler$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext,
                              BeanContext context) {
        return new FormDecoderExceptionHandler((ErrorResponseProcessor)super.getBeanForConstructorArgument(resolutionContext,context,0, null));
    }

    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $FormDecoderExceptionHandler$Definition(Class beanType,
                                                      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor,$ANNOTATION_METADATA,null,null,null,$EXEC,$TYPE_ARGUMENTS,$INFO,new Condition[0],new Condition[0],$FAILURE);
    }

    public $FormDecoderExceptionHandler$Definition() {
        this(FormDecoderExceptionHandler.class, $CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Produces.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
        }
    }
}
