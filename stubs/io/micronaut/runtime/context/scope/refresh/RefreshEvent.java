// Stand-in for the framework type io.micronaut.runtime.context.scope.refresh.RefreshEvent.
package io.micronaut.runtime.context.scope.refresh;

import java.util.EventObject;
import java.util.Map;

/** Published to make refreshable beans read their configuration again; the source holds what changed. */
public class RefreshEvent extends EventObject {
    public RefreshEvent(Map<String, Object> changes) {
        super(changes);
    }
}
