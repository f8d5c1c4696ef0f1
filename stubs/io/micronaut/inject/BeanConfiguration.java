// Stand-in for the framework type io.micronaut.inject.BeanConfiguration.
package io.micronaut.inject;

import io.micronaut.context.BeanContext;

/** A switch for every definition in a package and below. */
public interface BeanConfiguration {
    String getPackageName();

    boolean isEnabled(BeanContext context);
}
