// Stand-in for the framework type io.micronaut.core.convert.TypeConverterRegistrar.
package io.micronaut.core.convert;

/** A bean that adds converters to the context's conversion service when the context starts. */
public interface TypeConverterRegistrar {
    void register(ConversionService conversionService);
}
