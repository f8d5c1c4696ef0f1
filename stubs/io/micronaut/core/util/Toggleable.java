// Stand-in for the framework type io.micronaut.core.util.Toggleable.
package io.micronaut.core.util;

/** Something that can be switched off. */
public interface Toggleable {
    default boolean isEnabled() {
        return true;
    }
}
