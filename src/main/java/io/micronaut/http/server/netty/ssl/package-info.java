/**
 * Makes JSpecify treat types in this SSL package as non-null unless marked nullable.
 */
@NullMarked
package io.micronaut.http.server.netty.ssl;

import org.jspecify.annotations.NullMarked;
