// Stand-in for the framework type io.micronaut.core.order.Ordered.
package io.micronaut.core.order;

/** An order: lower values come first. */
public interface Ordered {
    default int getOrder() {
        return 0;
    }
}
