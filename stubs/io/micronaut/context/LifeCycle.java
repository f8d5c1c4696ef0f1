// Stand-in for the framework type io.micronaut.context.LifeCycle.
package io.micronaut.context;

import java.io.Closeable;

/** Something that starts and stops; closing it stops it. */
public interface LifeCycle<T extends LifeCycle<T>> extends Closeable {
    boolean isRunning();

    T start();

    T stop();

    @Override
    default void close() {
        stop();
    }
}
