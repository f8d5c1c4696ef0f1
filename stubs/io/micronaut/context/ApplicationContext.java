// Stand-in for the framework type io.micronaut.context.ApplicationContext.
package io.micronaut.context;

import java.util.Map;

/** The context an application runs: properties from the given map over the system properties. */
public class ApplicationContext extends BeanContext {
    protected ApplicationContext(Map<String, Object> properties) {
        super(properties);
    }

    public static ApplicationContext run(Map<String, Object> properties) {
        ApplicationContext context = new ApplicationContext(properties);
        context.start();
        return context;
    }
}
