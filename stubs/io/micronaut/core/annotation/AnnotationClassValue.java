// Stand-in for the framework type io.micronaut.core.annotation.AnnotationClassValue.
package io.micronaut.core.annotation;

import java.util.Optional;

/** A class named in annotation metadata: by class, by name (loaded when asked) or by the class of an instance. */
public final class AnnotationClassValue<T> {
    private final String name;
    private final Class<T> type;

    public AnnotationClassValue(Class<T> type) {
        this(type.getName(), type);
    }

    public AnnotationClassValue(String name) {
        this(name, null);
    }

    @SuppressWarnings("unchecked")
    public AnnotationClassValue(T instance) {
        this(instance.getClass().getName(), (Class<T>) instance.getClass());
    }

    private AnnotationClassValue(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /** @return the class, loaded by name when it was given by name; empty when it is not on the class path */
    @SuppressWarnings("unchecked")
    public Optional<Class<T>> getType() {
        if (type != null) {
            return Optional.of(type);
        }
        try {
            return Optional.of((Class<T>) Class.forName(name, false, AnnotationClassValue.class.getClassLoader()));
        } catch (ClassNotFoundException | LinkageError e) {
            return Optional.empty();
        }
    }
}
