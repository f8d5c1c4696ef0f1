// Stand-in for the framework type io.micronaut.http.netty.channel.converters.ChannelOptionFactory.
package io.micronaut.http.netty.channel.converters;

import io.micronaut.core.convert.ConversionService;
import io.netty.channel.ChannelOption;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Locale;

/** Turns configured names and values into Netty channel options. */
public class ChannelOptionFactory {
    /** @param name an option's name in any case, with {@code -} or {@code _} (for example {@code so_keepalive}) */
    public ChannelOption<?> channelOption(String name) {
        return ChannelOption.valueOf(name.toUpperCase(Locale.ENGLISH).replace('-', '_'));
    }

    /** @return the value converted to the type of the {@link ChannelOption} constant of that name, if there is one */
    public Object convertValue(ChannelOption<?> option, Object value, ConversionService conversionService) {
        try {
            Type type = ((ParameterizedType) ChannelOption.class.getField(option.name()).getGenericType())
                .getActualTypeArguments()[0];
            if (type instanceof Class<?> valueType) {
                return conversionService.convert(value, valueType).<Object>map(v -> v).orElse(value);
            }
        } catch (NoSuchFieldException e) {
            // an option Netty does not declare keeps its value as configured
        }
        return value;
    }
}
