/**
 * Applies JSpecify non-null-by-default rules to every type declared in the converters package.
 */
@NullMarked
package io.micronaut.http.server.netty.converters;

import org.jspecify.annotations.NullMarked;
