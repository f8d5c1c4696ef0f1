// Stand-in for the framework type io.micronaut.context.BeanResolutionContext.
package io.micronaut.context;

/** The state of one bean resolution. */
public final class BeanResolutionContext {
    private final BeanContext context;

    BeanResolutionContext(BeanContext context) {
        this.context = context;
    }

    public <T> T getBean(Class<T> type, Qualifier<T> qualifier) {
        return context.getBean(type, qualifier);
    }

    /** The stand-in container destroys no dependents, so it keeps no record of factories. */
    public void markDependentAsFactory() {
    }
}
