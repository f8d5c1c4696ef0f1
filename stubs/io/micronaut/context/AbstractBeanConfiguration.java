// Stand-in for the framework type io.micronaut.context.AbstractBeanConfiguration.
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationMetadataProvider;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanConfiguration;

import java.util.Optional;

/** A package switch: off when one of its {@code @Requires(property, notEquals)} fails. */
public abstract class AbstractBeanConfiguration implements BeanConfiguration, AnnotationMetadataProvider {
    private final String packageName;

    protected AbstractBeanConfiguration(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return AnnotationMetadata.EMPTY_METADATA;
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        // Only @Requires entries that have both property and notEquals are checked here; Micronaut
        // evaluates every @Requires attribute.
        Object requirements = getAnnotationMetadata().findAnnotation("io.micronaut.context.annotation.Requirements")
            .flatMap(a -> a.getValue("value")).orElse(new AnnotationValue<?>[0]);
        for (AnnotationValue<?> requires : (AnnotationValue<?>[]) requirements) {
            Optional<String> property = requires.stringValue("property");
            Optional<String> notEquals = requires.stringValue("notEquals");
            if (property.isPresent() && notEquals.isPresent()
                && context.getProperty(property.get(), String.class).filter(notEquals.get()::equals).isPresent()) {
                return false;
            }
        }
        return true;
    }
}
