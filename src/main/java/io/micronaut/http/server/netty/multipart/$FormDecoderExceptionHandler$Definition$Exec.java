package io.micronaut.http.server.netty.multipart;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.server.exceptions.ErrorExceptionHandler;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.contrib.multipart.FormDecoderException;

import java.lang.reflect.Method;
import java.util.Map;

@Generated
class $FormDecoderExceptionHandler$Definition$Exec extends AbstractExecutableMethodsDefinition {
    static {
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            $micronaut_load_class_value_0(),
            Map.of("single", false, "value", new String[]{"application/json"}));
    }

    private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$handle() {
        return new AbstractExecutableMethodsDefinition.MethodReference(
            ErrorExceptionHandler.class,
            new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$FormDecoderExceptionHandler$Definition.$ANNOTATION_METADATA,
                new DefaultAnnotationMetadata(Map.of(),
                    Map.of(),
                    Map.of(),
                    Map.of("io.micronaut.context.annotation.Executable", Map.of()),
                    Map.of(),false,false)}),
            "handle",
            Argument.of(HttpResponse.class, "io.micronaut.http.HttpResponse", DefaultAnnotationMetadata.ofDeclared( Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),false,false), new Argument[]{Argument.ofWildcard(Object.class, "B", null, new Argument[0], null, null)}),
            new Argument[]{Argument.ofRawType(HttpRequest.class, "request", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")}), Argument.of(FormDecoderException.class, "exception")},
            false, false);

    }

    public $FormDecoderExceptionHandler$Definition$Exec() {
        super(new AbstractExecutableMethodsDefinition.MethodReference[]{
                $metadata$handle()
            });
    }

    @Override
    protected Object dispatch(int methodIndex, Object target, Object[] arguments){
        switch(methodIndex){
        case 0:
            return ((ErrorExceptionHandler)target).handle((HttpRequest)arguments[0], (Throwable)arguments[1]);
        }

        throw unknownDispatchAtIndexException(methodIndex);
    }

    @Override
    protected Method getTargetMethodByIndex(int methodIndex){
        switch(methodIndex){
        case 0:
            return ReflectionUtils.getRequiredMethod(ErrorExceptionHandler.class, "handle", new Class[]{HttpRequest.class, Throwable.class});
        }

        throw unknownDispatchAtIndexException(methodIndex);
    }

    @Override
    public boolean requiresMethodProcessing(){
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
