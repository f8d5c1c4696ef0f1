// Stand-in for the framework type io.micronaut.runtime.server.event.ServerStartupEvent.
package io.micronaut.runtime.server.event;

import io.micronaut.runtime.server.EmbeddedServer;

import java.util.EventObject;

/** Published when an embedded server has started. */
public class ServerStartupEvent extends EventObject {
    public ServerStartupEvent(EmbeddedServer server) {
        super(server);
    }

    @Override
    public EmbeddedServer getSource() {
        return (EmbeddedServer) super.getSource();
    }
}
