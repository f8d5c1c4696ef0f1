/**
 * Types in the decoders package default to non-null under JSpecify unless marked nullable.
 */
@NullMarked
package io.micronaut.http.server.netty.decoders;

import org.jspecify.annotations.NullMarked;
