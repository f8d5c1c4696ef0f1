// Stand-in for the framework type io.micronaut.context.conditions.MatchesPresenceOfClassesCondition.
package io.micronaut.context.conditions;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.annotation.AnnotationClassValue;

import java.util.Arrays;

/** Matches when every named class is on the class path. */
public final class MatchesPresenceOfClassesCondition implements Condition {
    private final AnnotationClassValue<?>[] classes;

    public MatchesPresenceOfClassesCondition(AnnotationClassValue<?>[] classes) {
        this.classes = classes;
    }

    @Override
    public boolean matches(ConditionContext context) {
        return Arrays.stream(classes).allMatch(c -> c.getType().isPresent());
    }
}
