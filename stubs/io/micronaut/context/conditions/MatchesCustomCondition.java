// Stand-in for the framework type io.micronaut.context.conditions.MatchesCustomCondition.
package io.micronaut.context.conditions;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.beans.BeanIntrospectionReference;

import java.util.ServiceLoader;

/** Matches when a condition class, instantiated through its registered introspection, matches. */
public final class MatchesCustomCondition implements Condition {
    private final AnnotationClassValue<?> condition;

    public MatchesCustomCondition(AnnotationClassValue<?> condition) {
        this.condition = condition;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public boolean matches(ConditionContext context) {
        Class<?> type = condition.getType().orElse(null);
        for (BeanIntrospectionReference introspection : ServiceLoader.load(BeanIntrospectionReference.class)) {
            if (introspection.getBeanType() == type) {
                return ((Condition) introspection.instantiate()).matches(context);
            }
        }
        throw new IllegalStateException("No introspection for condition " + condition.getName());
    }
}
