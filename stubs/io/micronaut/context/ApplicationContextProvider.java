// Stand-in for the framework type io.micronaut.context.ApplicationContextProvider.
package io.micronaut.context;

/** Gives the context that something runs in. */
public interface ApplicationContextProvider {
    ApplicationContext getApplicationContext();
}
