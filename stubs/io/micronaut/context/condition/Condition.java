// Stand-in for the framework type io.micronaut.context.condition.Condition.
package io.micronaut.context.condition;

/** A condition a definition needs to exist. */
public interface Condition {
    boolean matches(ConditionContext context);
}
