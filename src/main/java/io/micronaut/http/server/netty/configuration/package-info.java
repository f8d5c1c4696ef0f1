/**
 * Makes JSpecify treat types in this configuration package as non-null unless marked nullable.
 */
@NullMarked
package io.micronaut.http.server.netty.configuration;

import org.jspecify.annotations.NullMarked;
