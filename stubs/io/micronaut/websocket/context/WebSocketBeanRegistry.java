// Stand-in for the framework type io.micronaut.websocket.context.WebSocketBeanRegistry.
package io.micronaut.websocket.context;

import io.micronaut.context.BeanContext;
import io.micronaut.web.router.Router;
import io.micronaut.websocket.annotation.ServerWebSocket;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

/** Finds the registered {@code @ServerWebSocket} singleton whose path matches a request. */
public class WebSocketBeanRegistry {
    private final BeanContext context;

    public WebSocketBeanRegistry(BeanContext context) {
        this.context = context;
    }

    /** @return the matching endpoint with the fewest path variables, so that a literal path wins over a variable */
    public Optional<Endpoint> findEndpoint(String path) {
        Endpoint found = null;
        for (Object bean : context.getBeansWithAnnotation(ServerWebSocket.class)) {
            Optional<Map<String, String>> variables = Router.match(bean.getClass().getAnnotation(ServerWebSocket.class).value(), path);
            if (variables.isPresent() && (found == null || variables.get().size() < found.variables().size())) {
                found = new Endpoint(bean, variables.get());
            }
        }
        return Optional.ofNullable(found);
    }

    /** An endpoint bean and the values of its path's variables. */
    public record Endpoint(Object bean, Map<String, String> variables) {
        public Optional<Method> findMethod(Class<? extends Annotation> annotation) {
            return Arrays.stream(bean.getClass().getMethods()).filter(m -> m.isAnnotationPresent(annotation)).findFirst();
        }
    }
}
