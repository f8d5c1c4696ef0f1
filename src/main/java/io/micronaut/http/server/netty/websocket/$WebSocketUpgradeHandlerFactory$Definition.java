package io.micronaut.http.server.netty.websocket;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.websocket.context.WebSocketBeanRegistry;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * The injection definition for io.micronaut.http.server.netty.websocket.WebSocketUpgradeHandlerFactory.
 * <p>
 * This class is not intended for direct usage, but is meant to be used through compilation and annotation processing. It is therefore unsupported.
 * </p>
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $WebSocketUpgradeHandlerFactory$Definition extends AbstractInitializableBeanDefinitionAndReference<WebSocketUpgradeHandlerFactory> {
    /**
     * The bean definition critical annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    static {
        final Map<CharSequence, Object> $requirementsDefinition$1 = Map.of(
                "value",
                new AnnotationValue[]{
                        new AnnotationValue(
                                "io.micronaut.context.annotation.Requires",
                                Map.of(
                                        "classes",
                                        new AnnotationClassValue[]{$WebSocketUpgradeHandlerFactory$Definition.webSocketBeanRegistryClassValue()}
                                ),
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                        )
                }
        );
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
                Map.ofEntries(
                        Map.entry(
                                "io.micronaut.context.annotation.Requirements",
                                $requirementsDefinition$1
                        ),
                        Map.entry(
                                "io.micronaut.core.annotation.Internal",
                                Map.of()
                        ),
                        Map.entry(
                                "jakarta.inject.Singleton",
                                Map.of()
                        )
                ),
                Map.of(
                        "jakarta.inject.Scope",
                        Map.of()
                ),
                Map.of(
                        "jakarta.inject.Scope",
                        Map.of()
                ),
                Map.ofEntries(
                        Map.entry(
                                "io.micronaut.context.annotation.Requirements",
                                $requirementsDefinition$1
                        ),
                        Map.entry(
                                "io.micronaut.core.annotation.Internal",
                                Map.of()
                        ),
                        Map.entry(
                                "jakarta.inject.Singleton",
                                Map.of()
                        )
                ),
                Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                false,
                false
        );
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        Throwable failure = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                    WebSocketUpgradeHandlerFactory.class,
                    "<init>",
                    new Argument[]{
                            Argument.of(ConversionService.class, "conversionService"),
                            Argument.of(NettyHttpServerConfiguration.class, "serverConfiguration")
                    },
                    null
            );
        } catch (Throwable e){
            failure = e;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);
    }
    private static Set<Class> $EXPOSED_TYPES;
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    static {
        try {
            $EXPOSED_TYPES = Set.of(WebSocketUpgradeHandlerFactory.class);
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
        $PRE_CONDITIONS = new Condition[] {
                new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{$WebSocketUpgradeHandlerFactory$Definition.webSocketBeanRegistryClassValue()})
        };
        $POST_CONDITIONS = new Condition[]{};
    }

    /**
     * Default constructor.
     */
    public $WebSocketUpgradeHandlerFactory$Definition() {
        this(WebSocketUpgradeHandlerFactory.class, $CONSTRUCTOR);
    }

    /**
     * Creates the definition for the given bean class and constructor.
     *
     * @param beanClass            The bean class
     * @param constructorOrBuilder The constructor
     */
    protected $WebSocketUpgradeHandlerFactory$Definition(
            Class beanClass,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructorOrBuilder) {
        super(
                beanClass,
                constructorOrBuilder,
                $ANNOTATION_METADATA,
                null,
                null,
                null,
                null,
                null,
                $INFO,
                $PRE_CONDITIONS,
                $POST_CONDITIONS,
                $FAILURE
                );
    }

    /**
     * {@inheritDoc}
     *
     * @return The resolved bean definition
     */
    @Override
    public BeanDefinition load() {
        return new $WebSocketUpgradeHandlerFactory$Definition();
    }

    /**
     * {@inheritDoc}
     *
     * @param $beanResolutionContext The bean resolution context
     * @param $beanContext           The DI context
     * @return The instantiated bean
     */
    @Override
    @SuppressWarnings({"unused", "unchecked"})
    public Object instantiate(
            BeanResolutionContext $beanResolutionContext,
            BeanContext $beanContext) {
        return new WebSocketUpgradeHandlerFactory(
                $beanContext.getConversionService(), (NettyHttpServerConfiguration)super.getBeanForConstructorArgument($beanResolutionContext,$beanContext,1,null)
        );
    }

    /**
     * {@inheritDoc}
     *
     * @return The exposed types
     */
    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    /**
     * {@inheritDoc}
     *
     * @param $beanType The bean type
     * @return True if this instance is a candidate
     */
    @Override
    public boolean isCandidateBean(Argument $beanType) {
        return $beanType.getType().isAssignableFrom(WebSocketUpgradeHandlerFactory.class);
    }

    /**
     * {@inheritDoc}
     *
     * @return Whether the bean is parallel
     */
    @Override
    public boolean isParallel() {
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * @return The replaces definition, if any
     */
    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }



    private static final AnnotationClassValue webSocketBeanRegistryClassValue() {
        try {
            return new AnnotationClassValue(WebSocketBeanRegistry.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.websocket.context.WebSocketBeanRegistry");
        }
    }
}
