// Stand-in for the framework type io.micronaut.runtime.context.scope.refresh.RefreshEventListener.
package io.micronaut.runtime.context.scope.refresh;

import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.order.Ordered;

/** A listener for {@link RefreshEvent}. */
public interface RefreshEventListener extends ApplicationEventListener<RefreshEvent>, Ordered {
}
