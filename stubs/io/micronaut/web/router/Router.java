// Stand-in for the framework's router: routes from the registered @Controller singletons' @Get/@Post methods.
package io.micronaut.web.router;

import io.micronaut.context.BeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpMethod;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.Post;
import io.micronaut.http.annotation.Produces;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Finds the route for a request among the registered controllers. */
public class Router {
    private static final Pattern VARIABLE = Pattern.compile("\\{([^}]+)}");

    private final BeanContext context;

    public Router(BeanContext context) {
        this.context = context;
    }

    /** @return the matching route with the fewest path variables, so that a literal path wins over a variable */
    public Optional<RouteMatch> find(HttpMethod method, String path) {
        RouteMatch found = null;
        for (Object controller : context.getBeansWithAnnotation(Controller.class)) {
            String base = controller.getClass().getAnnotation(Controller.class).value();
            for (Method m : controller.getClass().getMethods()) {
                // Only GET and POST are routed in this stub; Micronaut also routes the other HTTP
                // methods.
                String template = method == HttpMethod.GET && m.isAnnotationPresent(Get.class) ? m.getAnnotation(Get.class).value()
                    : method == HttpMethod.POST && m.isAnnotationPresent(Post.class) ? m.getAnnotation(Post.class).value() : null;
                Optional<Map<String, String>> variables = template == null ? Optional.empty() : match(base + "/" + template, path);
                if (variables.isPresent() && (found == null || variables.get().size() < found.getVariableValues().size())) {
                    Produces produces = Optional.ofNullable(m.getAnnotation(Produces.class))
                        .orElse(controller.getClass().getAnnotation(Produces.class));
                    found = new RouteMatch(controller, m, variables.get(), arguments(m),
                        produces == null ? new String[] {"application/json"} : produces.value());
                }
            }
        }
        return Optional.ofNullable(found);
    }

    /** @return the values of the template's {@code {variables}} when the (already decoded) path matches it */
    public static Optional<Map<String, String>> match(String template, String path) {
        String normalized = normalize(template);
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher variable = VARIABLE.matcher(normalized);
        int last = 0;
        // The whole brace content becomes a variable's name and matches one segment; Micronaut's
        // URI templates also accept regex constraints and optional or query variables.
        while (variable.find()) {
            regex.append(Pattern.quote(normalized.substring(last, variable.start()))).append("([^/]+)");
            names.add(variable.group(1));
            last = variable.end();
        }
        regex.append(Pattern.quote(normalized.substring(last)));
        Matcher matcher = Pattern.compile(regex.toString()).matcher(normalize(path));
        if (!matcher.matches()) {
            return Optional.empty();
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < names.size(); i++) {
            values.put(names.get(i), matcher.group(i + 1));
        }
        return Optional.of(values);
    }

    private static String normalize(String path) {
        String normalized = ("/" + path).replaceAll("/+", "/");
        return normalized.length() > 1 && normalized.endsWith("/") ? normalized.substring(0, normalized.length() - 1) : normalized;
    }

    private static Argument<?>[] arguments(Method method) {
        return Arrays.stream(method.getParameters()).map(Router::argument).toArray(Argument<?>[]::new);
    }

    private static Argument<?> argument(Parameter parameter) {
        // Annotation attribute values are dropped here, unlike Micronaut, which keeps them in the
        // argument's metadata.
        Map<String, Map<CharSequence, Object>> annotations = Arrays.stream(parameter.getAnnotations())
            .collect(Collectors.toMap(a -> a.annotationType().getName(), a -> Map.of()));
        AnnotationMetadata metadata = new DefaultAnnotationMetadata(annotations, Map.of(), Map.of(), annotations,
            Map.of(), false, false);
        return Argument.of(parameter.getType(), parameter.getName(), metadata, null);
    }
}
