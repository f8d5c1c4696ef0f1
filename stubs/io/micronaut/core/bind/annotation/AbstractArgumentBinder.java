// Stand-in for the framework type io.micronaut.core.bind.annotation.AbstractArgumentBinder.
package io.micronaut.core.bind.annotation;

import io.micronaut.core.convert.ConversionService;

/** Base of the binders that convert what they find with the conversion service. */
public abstract class AbstractArgumentBinder<T> {
    protected final ConversionService conversionService;

    protected AbstractArgumentBinder(ConversionService conversionService) {
        this.conversionService = conversionService;
    }
}
