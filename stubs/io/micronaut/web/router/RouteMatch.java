// Stand-in for the framework type io.micronaut.web.router.RouteMatch.
package io.micronaut.web.router;

import io.micronaut.core.type.Argument;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/** A route that matched a request: the controller method, its arguments and the path's variable values. */
public final class RouteMatch {
    private final Object target;
    private final Method method;
    private final Map<String, String> variableValues;
    private final Argument<?>[] arguments;
    private final String[] produces;

    RouteMatch(Object target, Method method, Map<String, String> variableValues, Argument<?>[] arguments, String[] produces) {
        this.target = target;
        this.method = method;
        this.variableValues = variableValues;
        this.arguments = arguments;
        this.produces = produces;
    }

    public Map<String, String> getVariableValues() {
        return variableValues;
    }

    public Argument<?>[] getArguments() {
        return arguments;
    }

    /** @return the media types of the route's {@code @Produces} ({@code application/json} by default) */
    public String[] getProduces() {
        return produces;
    }

    /** Calls the route; an exception it raises is thrown as it is. */
    public Object execute(Object[] values) throws Exception {
        try {
            return method.invoke(target, values);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception cause ? cause : e;
        }
    }
}
