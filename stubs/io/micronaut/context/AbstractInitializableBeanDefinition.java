// Stand-in for the framework type io.micronaut.context.AbstractInitializableBeanDefinition.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethodsDefinition;
import io.micronaut.inject.ReplacesDefinition;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/** Base of the precomputed bean definitions. */
public abstract class AbstractInitializableBeanDefinition<T> implements BeanDefinition<T> {
    private final Class<T> type;
    private final MethodOrFieldReference constructor;
    private final AnnotationMetadata annotationMetadata;
    private final ExecutableMethodsDefinition<T> executableMethods;
    private final Map<String, Argument<?>[]> typeArguments;
    private final PrecalculatedInfo precalculatedInfo;
    private final Condition[] preConditions;
    private final Condition[] postConditions;

    /**
     * The method injection, field injection and annotation injection arguments are ignored here,
     * so no injection happens after construction, unlike Micronaut's definitions, which perform
     * it.
     */
    protected AbstractInitializableBeanDefinition(Class<T> type, MethodOrFieldReference constructor,
                                                  AnnotationMetadata annotationMetadata,
                                                  Map<?, ?> methodInjection, Map<?, ?> fieldInjection,
                                                  Set<?> annotationInjection,
                                                  ExecutableMethodsDefinition<T> executableMethods,
                                                  Map<String, Argument<?>[]> typeArgumentsMap,
                                                  PrecalculatedInfo precalculatedInfo,
                                                  Condition[] preConditions, Condition[] postConditions,
                                                  Throwable failure) {
        if (failure != null) {
            throw new IllegalStateException("The definition of " + type + " failed to load", failure);
        }
        this.type = type;
        this.constructor = constructor;
        this.annotationMetadata = annotationMetadata == null ? AnnotationMetadata.EMPTY_METADATA : annotationMetadata;
        this.executableMethods = executableMethods;
        this.typeArguments = typeArgumentsMap;
        this.precalculatedInfo = precalculatedInfo;
        this.preConditions = preConditions;
        this.postConditions = postConditions;
    }

    @Override
    public Class<T> getBeanType() {
        return type;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    @Override
    public Set<Class<?>> getExposedTypes() {
        return Set.of(type);
    }

    @Override
    public boolean isCandidateBean(Argument<?> beanType) {
        // Only the exact bean class matches here, since the exposed types hold just that class;
        // Micronaut also matches a request for the bean's supertypes and interfaces.
        return getExposedTypes().contains(beanType.getType());
    }

    @Override
    public Argument<?>[] getTypeArguments(String type) {
        return typeArguments == null ? null : typeArguments.get(type);
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        ConditionContext conditionContext = () -> context;
        for (Condition condition : Stream.concat(Stream.of(preConditions), Stream.of(postConditions)).toList()) {
            if (!condition.matches(conditionContext)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return isEnabled(context);
    }

    @Override
    public boolean isSingleton() {
        return precalculatedInfo.isSingleton();
    }

    @Override
    public boolean isPrimary() {
        return precalculatedInfo.isPrimary() || annotationMetadata.hasAnnotation("io.micronaut.context.annotation.Primary");
    }

    @Override
    public ReplacesDefinition<?> getReplacesDefinition() {
        return null;
    }

    @Override
    public ExecutableMethodsDefinition<T> getExecutableMethods() {
        return executableMethods;
    }

    public Class<?>[] getIndexes() {
        return new Class<?>[0];
    }

    public boolean isParallel() {
        return false;
    }

    /** Resolves constructor argument {@code index} as a bean (a provider, a list of beans, null when nullable). */
    protected final Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context,
                                                         int index, Qualifier<?> qualifier) {
        // The resolution context and qualifier are ignored here, so a qualified constructor
        // argument gets whatever unqualified bean resolves, unlike Micronaut, which applies the
        // qualifier.
        return context.resolve(((MethodReference) constructor).arguments[index]);
    }

    /** Resolves constructor argument {@code index} as the registrations of every bean of {@code genericType}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final List<BeanRegistration<?>> getBeanRegistrationsForConstructorArgumentObject(
        BeanResolutionContext resolutionContext, BeanContext context, int index, Argument<?> genericType,
        Qualifier<?> qualifier) {
        return (List) context.getBeanRegistrations((Argument) genericType, (Qualifier) qualifier);
    }

    /** Which constructor, method or field creates the bean. */
    public abstract static class MethodOrFieldReference {
    }

    /** A constructor ({@code <init>}) or factory method with its arguments. */
    public static final class MethodReference extends MethodOrFieldReference {
        public final Argument<?>[] arguments;

        public MethodReference(Class<?> declaringType, String methodName, Argument<?>[] arguments,
                               AnnotationMetadata annotationMetadata) {
            this.arguments = arguments == null ? new Argument<?>[0] : arguments;
        }
    }

    /** What the definition knows ahead of time about the bean's scope and kind. */
    public record PrecalculatedInfo(Optional<String> scope, boolean isAbstract, boolean isIterable,
                                    boolean isSingleton, boolean isPrimary, boolean isConfigurationProperties,
                                    boolean isContainerType, boolean requiresMethodProcessing,
                                    boolean hasEvaluatedExpressions) {
    }
}
