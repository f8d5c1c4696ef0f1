// Stand-in for the framework type io.micronaut.context.AbstractExecutableMethodsDefinition.
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.ExecutableMethodsDefinition;

import java.lang.reflect.Method;

/** Base of the precomputed executable methods: each method is called by index through {@link #dispatch}. */
public abstract class AbstractExecutableMethodsDefinition<T> implements ExecutableMethodsDefinition<T> {
    private final MethodReference[] methodsReferences;

    protected AbstractExecutableMethodsDefinition(MethodReference[] methodsReferences) {
        this.methodsReferences = methodsReferences;
    }

    protected abstract Object dispatch(int index, Object target, Object[] args);

    protected abstract Method getTargetMethodByIndex(int index);

    public abstract boolean requiresMethodProcessing();

    protected final RuntimeException unknownDispatchAtIndexException(int index) {
        return new IllegalStateException("Unknown method index " + index);
    }

    @Override
    public Object invoke(String methodName, T target, Object... arguments) {
        for (int i = 0; i < methodsReferences.length; i++) {
            if (methodsReferences[i].methodName.equals(methodName)
                && methodsReferences[i].arguments.length == arguments.length) {
                return dispatch(i, target, arguments);
            }
        }
        throw new IllegalArgumentException("No executable method " + methodName);
    }

    /** One executable method: where it is declared, its metadata, name and arguments. */
    public static final class MethodReference {
        final String methodName;
        final Argument<?>[] arguments;

        /**
         * Keeps only the name and arguments; Micronaut's method reference also holds the declaring
         * type, metadata, return argument and the abstract and suspend flags.
         */
        public MethodReference(Class<?> declaringType, AnnotationMetadata annotationMetadata, String methodName,
                               Argument<?> returnArgument, Argument<?>[] arguments, boolean isAbstract,
                               boolean isSuspend) {
            this.methodName = methodName;
            this.arguments = arguments;
        }
    }
}
