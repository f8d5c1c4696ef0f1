// Stand-in for the framework's bean context: the host container that runs the precomputed definitions.
package io.micronaut.context;

import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanDefinitionReference;
import io.micronaut.inject.ReplacesDefinition;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads the definitions listed under {@code META-INF/services}, leaves out those of a package whose
 * configuration is off, and hands out beans: singletons once, prototypes anew, stand-in classes without a
 * definition from their public constructor.
 */
public class BeanContext implements ApplicationEventPublisher<Object>, AutoCloseable {
    private final Map<String, Object> properties = new HashMap<>();
    private final ConversionService conversionService = new ConversionService();
    private final List<BeanDefinition<?>> definitions = new ArrayList<>();
    private final Set<Class<?>> definedTypes = new HashSet<>();
    private final Map<BeanDefinition<?>, Boolean> enabled = new HashMap<>();
    private final Map<Object, Object> singletons = new LinkedHashMap<>();
    private final List<Object> registered = new CopyOnWriteArrayList<>();

    /**
     * Properties come only from system properties overlaid with the given map; Micronaut's
     * application context also reads environment variables and configuration files.
     */
    protected BeanContext(Map<String, Object> properties) {
        System.getProperties().forEach((name, value) -> this.properties.put(name.toString(), value));
        this.properties.putAll(properties);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void start() {
        List<BeanConfiguration> disabled = new ArrayList<>();
        ServiceLoader.load(BeanConfiguration.class).forEach(c -> {
            if (!c.isEnabled(this)) {
                disabled.add(c);
            }
        });
        for (BeanDefinitionReference reference : ServiceLoader.load(BeanDefinitionReference.class)) {
            definedTypes.add(reference.getBeanType());
            String packageName = reference.getBeanType().getPackageName() + ".";
            if (disabled.stream().noneMatch(c -> packageName.startsWith(c.getPackageName() + "."))) {
                definitions.add(reference.load());
            }
        }
        getBeansOfType(TypeConverterRegistrar.class).forEach(registrar -> registrar.register(conversionService));
    }

    public ConversionService getConversionService() {
        return conversionService;
    }

    public <T> Optional<T> getProperty(String name, Class<T> type) {
        return conversionService.convert(properties.get(name), type);
    }

    /** @return the properties under {@code prefix}, named by what follows it */
    public Map<String, Object> getProperties(String prefix) {
        Map<String, Object> found = new LinkedHashMap<>();
        properties.forEach((name, value) -> {
            if (name.startsWith(prefix + ".")) {
                found.put(name.substring(prefix.length() + 1), value);
            }
        });
        return found;
    }

    public BeanContext registerSingleton(Object bean) {
        registered.add(bean);
        return this;
    }

    /** @return the registered singletons whose class carries the annotation */
    public List<Object> getBeansWithAnnotation(Class<? extends Annotation> annotation) {
        // Only singletons passed to registerSingleton are searched; beans from loaded definitions
        // are not, unlike Micronaut.
        return registered.stream().filter(bean -> bean.getClass().isAnnotationPresent(annotation)).toList();
    }

    public <T> T getBean(Class<T> type) {
        return getBean(type, null);
    }

    public <T> T getBean(Class<T> type, Qualifier<T> qualifier) {
        // A missing bean gives NoSuchElementException here, where Micronaut throws
        // NoSuchBeanException.
        return findBeanRegistration(Argument.of(type), qualifier)
            .orElseThrow(() -> new NoSuchElementException("No bean of type " + type.getName())).getBean();
    }

    public <T> Optional<T> findBean(Class<T> type) {
        return findBean(Argument.of(type));
    }

    public <T> Optional<T> findBean(Argument<T> type) {
        return findBeanRegistration(type, null).map(BeanRegistration::getBean);
    }

    public <T> Collection<T> getBeansOfType(Class<T> type) {
        return getBeanRegistrations(Argument.of(type), null).stream().map(BeanRegistration::getBean).toList();
    }

    @SuppressWarnings("unchecked")
    public <T> BeanDefinition<T> getBeanDefinition(Class<T> type) {
        return candidates(Argument.of(type), null).stream().findFirst().map(d -> (BeanDefinition<T>) d)
            .orElseThrow(() -> new NoSuchElementException("No definition of type " + type.getName()));
    }

    @SuppressWarnings("unchecked")
    public <T> List<BeanRegistration<T>> getBeanRegistrations(Argument<T> type, Qualifier<T> qualifier) {
        List<BeanRegistration<T>> found = new ArrayList<>();
        registered.stream().filter(bean -> isRegisteredAs(bean, type)).forEach(bean -> found.add(new BeanRegistration<>(null, (T) bean)));
        for (BeanDefinition<?> definition : candidates(type, qualifier)) {
            found.add(new BeanRegistration<>(definition, (T) instance(definition)));
        }
        return found;
    }

    /**
     * One bean of a type (type arguments, when given, must be accepted by the bean's): a registered
     * singleton first, then the one candidate definition, the {@code @Primary} one, or the one that is not
     * {@code @Secondary}; with none, a stand-in class is created from its public constructor.
     */
    @SuppressWarnings("unchecked")
    public <T> Optional<BeanRegistration<T>> findBeanRegistration(Argument<T> type, Qualifier<T> qualifier) {
        Optional<Object> singleton = registered.stream().filter(bean -> isRegisteredAs(bean, type)).findFirst();
        if (singleton.isPresent()) {
            return Optional.of(new BeanRegistration<>(null, (T) singleton.get()));
        }
        List<BeanDefinition<?>> found = candidates(type, qualifier);
        if (found.size() > 1) {
            List<BeanDefinition<?>> primary = found.stream().filter(BeanDefinition::isPrimary).toList();
            found = !primary.isEmpty() ? primary : found.stream()
                .filter(d -> !d.getAnnotationMetadata().hasAnnotation("io.micronaut.context.annotation.Secondary")).toList();
        }
        if (found.size() > 1) {
            // Several remaining candidates give IllegalStateException here, where Micronaut throws
            // NonUniqueBeanException.
            throw new IllegalStateException("Several beans of type " + type.getType().getName() + ": " + found);
        }
        if (found.size() == 1) {
            return Optional.of(new BeanRegistration<>(found.get(0), (T) instance(found.get(0))));
        }
        Class<T> beanType = type.getType();
        // Creating an undefined io.micronaut class from its first public constructor has no
        // counterpart in Micronaut, which reports such a bean as missing.
        if (beanType.getName().startsWith("io.micronaut.") && !definedTypes.contains(beanType)
            && !beanType.isInterface() && !Modifier.isAbstract(beanType.getModifiers())) {
            return Optional.of(new BeanRegistration<>(null, (T) standIn(beanType)));
        }
        return Optional.empty();
    }

    /** Resolves an injection point: a provider, a list of beans, the context itself, or one bean (null when nullable). */
    public Object resolve(Argument<?> argument) {
        Class<?> type = argument.getType();
        Argument<?>[] parameters = argument.getTypeParameters();
        Class<?> inner = parameters.length > 0 ? parameters[0].getType() : Object.class;
        if (type == BeanProvider.class) {
            return (BeanProvider<Object>) () -> getBean(inner);
        }
        if (type == List.class || type == Collection.class) {
            return getBeansOfType(inner);
        }
        if (type.isInstance(this)) {
            return this;
        }
        if (type == ConversionService.class) {
            return conversionService;
        }
        if (argument.getAnnotationMetadata().hasAnnotation("jakarta.annotation.Nullable")) {
            return findBean(type).orElse(null);
        }
        return getBean(type);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void publishEvent(Object event) {
        Argument<ApplicationEventListener> type = Argument.of(ApplicationEventListener.class, "listener", null,
            new Argument<?>[] {Argument.of(event.getClass())});
        for (BeanRegistration<ApplicationEventListener> listener : getBeanRegistrations(type, null)) {
            listener.getBean().onApplicationEvent(event);
        }
    }

    /** Stops every running singleton with a life cycle. */
    @Override
    public void close() {
        // Only running life-cycle singletons are stopped; Micronaut's close also shuts the context
        // down and destroys its beans, running their pre-destroy hooks.
        List<Object> beans;
        synchronized (this) {
            beans = new ArrayList<>(singletons.values());
        }
        for (Object bean : beans) {
            if (bean instanceof LifeCycle<?> lifeCycle && lifeCycle.isRunning()) {
                lifeCycle.stop();
            }
        }
    }

    private synchronized List<BeanDefinition<?>> candidates(Argument<?> type, Qualifier<?> qualifier) {
        List<BeanDefinition<?>> found = new ArrayList<>();
        for (BeanDefinition<?> definition : definitions) {
            if (definition.isCandidateBean(type)
                && typeArgumentsMatch(definition.getTypeArguments(type.getType().getName()), type)
                && (qualifier == null || qualifier.qualifies(definition.getAnnotationMetadata()))
                && isEnabled(definition) && !isReplaced(definition)) {
                found.add(definition);
            }
        }
        return found;
    }

    private boolean isEnabled(BeanDefinition<?> definition) {
        Boolean result = enabled.get(definition);
        if (result == null) {
            result = definition.isEnabled(this);
            enabled.put(definition, result);
        }
        return result;
    }

    private boolean isReplaced(BeanDefinition<?> definition) {
        for (BeanDefinition<?> other : definitions) {
            ReplacesDefinition<?> replaces = other.getReplacesDefinition();
            if (other != definition && replaces != null && replaces.replaces(definition) && isEnabled(other)) {
                return true;
            }
        }
        return false;
    }

    private synchronized Object instance(BeanDefinition<?> definition) {
        Object bean = singletons.get(definition);
        if (bean == null) {
            bean = definition.instantiate(new BeanResolutionContext(this), this);
            if (definition.isSingleton()) {
                singletons.put(definition, bean);
            }
        }
        return bean;
    }

    private synchronized Object standIn(Class<?> type) {
        Object bean = singletons.get(type);
        if (bean == null) {
            Constructor<?> constructor = type.getConstructors()[0];
            Parameter[] parameters = constructor.getParameters();
            Object[] arguments = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                arguments[i] = resolve(Argument.of(parameters[i].getType(), parameters[i].getName(), null,
                    typeArguments(parameters[i].getParameterizedType())));
            }
            try {
                bean = constructor.newInstance(arguments);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
            singletons.put(type, bean);
        }
        return bean;
    }

    private static boolean isRegisteredAs(Object bean, Argument<?> type) {
        return type.getType().isInstance(bean) && typeArgumentsMatch(typeArgumentsOf(bean.getClass(), type.getType()), type);
    }

    private static boolean typeArgumentsMatch(Argument<?>[] actual, Argument<?> requested) {
        Argument<?>[] wanted = requested.getTypeParameters();
        for (int i = 0; actual != null && i < Math.min(wanted.length, actual.length); i++) {
            if (!actual[i].getType().isAssignableFrom(wanted[i].getType())) {
                return false;
            }
        }
        return true;
    }

    private static Argument<?>[] typeArgumentsOf(Class<?> implementation, Class<?> type) {
        for (Class<?> c = implementation; c != null; c = c.getSuperclass()) {
            List<Type> supertypes = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            supertypes.add(c.getGenericSuperclass());
            for (Type supertype : supertypes) {
                if (supertype instanceof ParameterizedType p && p.getRawType() == type) {
                    return typeArguments(p);
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Argument<?>[] typeArguments(Type type) {
        if (!(type instanceof ParameterizedType parameterized)) {
            return null;
        }
        return Arrays.stream(parameterized.getActualTypeArguments())
            .map(t -> Argument.of((Class<Object>) (t instanceof Class<?> c ? c
                : t instanceof ParameterizedType p ? p.getRawType() : Object.class)))
            .toArray(Argument<?>[]::new);
    }
}
