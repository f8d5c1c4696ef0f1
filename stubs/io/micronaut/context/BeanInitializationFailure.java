// Stand-in for the framework type io.micronaut.context.BeanInitializationFailure.
package io.micronaut.context;

/** Keeps the failure of a definition's static initialisation. */
public final class BeanInitializationFailure {
    private BeanInitializationFailure() {
    }

    public static Throwable detach(Throwable failure) {
        return failure;
    }
}
