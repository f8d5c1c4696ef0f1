// Stand-in for the framework type io.micronaut.runtime.graceful.GracefulShutdownCapable.
package io.micronaut.runtime.graceful;

import java.util.concurrent.CompletionStage;

/** Something that can stop taking work and finish what it has. */
public interface GracefulShutdownCapable {
    /** @return a stage that completes once the work in hand is done */
    CompletionStage<?> shutdownGracefully();
}
