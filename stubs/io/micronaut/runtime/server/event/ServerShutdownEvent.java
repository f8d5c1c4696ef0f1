// Stand-in for the framework type io.micronaut.runtime.server.event.ServerShutdownEvent.
package io.micronaut.runtime.server.event;

import io.micronaut.runtime.server.EmbeddedServer;

import java.util.EventObject;

/** Published when an embedded server has stopped. */
public class ServerShutdownEvent extends EventObject {
    public ServerShutdownEvent(EmbeddedServer server) {
        super(server);
    }

    @Override
    public EmbeddedServer getSource() {
        return (EmbeddedServer) super.getSource();
    }
}
