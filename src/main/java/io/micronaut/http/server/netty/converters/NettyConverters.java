/*
 * Registers one converter, from CharSequence to ChannelOption, that the configuration bean
 * definition uses to turn each option name under its prefixes into a map key.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.context.BeanProvider;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.http.netty.channel.converters.ChannelOptionFactory;
import io.netty.channel.ChannelOption;

/**
 * Registers the conversion of configured names to Netty {@link ChannelOption}s, through the
 * {@link ChannelOptionFactory}.
 */
public class NettyConverters implements TypeConverterRegistrar {
    /**
     * Kept as a provider, so the factory bean is fetched on each conversion with get() rather than
     * when the registrar is built.
     */
    private final BeanProvider<ChannelOptionFactory> channelOptionFactory;

    public NettyConverters(ConversionService conversionService, BeanProvider<ChannelOptionFactory> channelOptionFactory) {
        this.channelOptionFactory = channelOptionFactory;
    }

    @Override
    public void register(ConversionService conversionService) {
        // The name is passed to the factory in its String form.
        conversionService.addConverter(CharSequence.class, ChannelOption.class,
            name -> channelOptionFactory.get().channelOption(name.toString()));
    }
}
