/**
 * Makes JSpecify treat types in this WebSocket package as non-null unless marked nullable.
 */
@NullMarked
package io.micronaut.http.server.netty.websocket;

import org.jspecify.annotations.NullMarked;
