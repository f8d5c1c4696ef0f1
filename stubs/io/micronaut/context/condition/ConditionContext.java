// Stand-in for the framework type io.micronaut.context.condition.ConditionContext.
package io.micronaut.context.condition;

import io.micronaut.context.BeanContext;

/** What a condition may look at. */
public interface ConditionContext {
    BeanContext getBeanContext();
}
