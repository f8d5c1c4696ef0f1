/*
 * Owns the Netty event loop groups, the bound listening channel and the group of WebSocket
 * channels. It builds each accepted connection's pipeline from beans fetched when start runs.
 * start and stop are synchronized and guarded by running, so repeated calls do nothing; stop
 * closes the listener, then the WebSocket channels, then the event loops. Graceful shutdown is
 * separate: it closes only the listener and returns a future that the routing handler's
 * requestStarted/requestFinished calls complete once the in-flight count reaches zero. The TLS
 * context is built on first use and dropped on refresh.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.ApplicationContext;
import io.micronaut.http.netty.channel.converters.ChannelOptionFactory;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration.NettyListenerConfiguration;
import io.micronaut.http.server.netty.ssl.NettyServerSslFactory;
import io.micronaut.http.server.netty.ssl.ServerSslBuilder;
import io.micronaut.http.server.netty.websocket.WebSocketUpgradeHandlerFactory;
import io.micronaut.http.ssl.ServerSslConfiguration;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;
import io.micronaut.runtime.server.event.ServerShutdownEvent;
import io.micronaut.runtime.server.event.ServerStartupEvent;
import io.micronaut.websocket.context.WebSocketBeanRegistry;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.MultiThreadIoEventLoopGroup;
import io.netty.channel.nio.NioIoHandler;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.handler.codec.compression.StandardCompressionOptions;
import io.netty.handler.codec.http.HttpContentCompressor;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.ssl.SslContext;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The server behind {@link NettyEmbeddedServer}: binds a Netty {@link ServerBootstrap} and builds each
 * connection's pipeline: [TLS] → HTTP codec → aggregator → [compressor] → [WebSocket upgrade] → routing.
 */
public class NettyHttpServer implements NettyEmbeddedServer {
    private final ApplicationContext applicationContext;
    private final NettyHttpServerConfiguration configuration;
    private final ServerSslConfiguration sslConfiguration;
    /**
     * Copy-on-write, so customizers can be registered while event-loop threads iterate the list;
     * one registered after start applies to channels opened later.
     */
    private final List<NettyServerCustomizer> customizers = new CopyOnWriteArrayList<>();
    /**
     * Closing this group on stop closes every WebSocket connection added through addChannel.
     */
    private final ChannelGroup webSocketChannels = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    /**
     * Counts requests from the start of routing until their response write completes.
     */
    private final AtomicInteger requestsInFlight = new AtomicInteger();
    /**
     * Replaced on every start so a restarted server can be drained again; volatile because
     * event-loop threads complete it.
     */
    private volatile CompletableFuture<Void> drained = new CompletableFuture<>();
    private volatile boolean shuttingDown;
    private volatile boolean running;
    /**
     * null means the next TLS connection builds a new context.
     */
    private volatile SslContext sslContext;
    private EventLoopGroup parentGroup;
    private EventLoopGroup workerGroup;
    private Channel serverChannel;
    private int boundPort;

    public NettyHttpServer(ApplicationContext applicationContext, NettyHttpServerConfiguration configuration) {
        this.applicationContext = applicationContext;
        this.configuration = configuration;
        // Fetched once, so the TLS check, port choice and scheme all read the same configuration.
        this.sslConfiguration = applicationContext.getBean(ServerSslConfiguration.class);
    }

    @Override
    public synchronized NettyHttpServer start() {
        // A second start returns without binding again.
        if (running) {
            return this;
        }
        // One routing handler instance is shared by every connection.
        RoutingInBoundHandler routingHandler = new RoutingInBoundHandler(this, applicationContext);
        HttpCompressionStrategy compressionStrategy = applicationContext.getBean(HttpCompressionStrategy.class);
        // WebSocket support is optional: without the factory, no upgrade handler is added and no
        // registry is looked up.
        WebSocketUpgradeHandlerFactory webSocketFactory = applicationContext.findBean(WebSocketUpgradeHandlerFactory.class).orElse(null);
        WebSocketBeanRegistry webSocketBeans = webSocketFactory == null ? null : applicationContext.getBean(WebSocketBeanRegistry.class);
        ChannelOptionFactory optionFactory = applicationContext.getBean(ChannelOptionFactory.class);
        // A single thread accepts connections, and the worker group handles the accepted ones.
        parentGroup = new MultiThreadIoEventLoopGroup(1, NioIoHandler.newFactory());
        workerGroup = new MultiThreadIoEventLoopGroup(NioIoHandler.newFactory());
        ServerBootstrap bootstrap = new ServerBootstrap().group(parentGroup, workerGroup).channel(NioServerSocketChannel.class)
            .handler(new ChannelInitializer<>() {
                @Override
                protected void initChannel(Channel channel) {
                    // Listener customizers run when the listening channel is initialized during
                    // bind.
                    customizers.forEach(c -> c.customize(channel, NettyServerCustomizer.ChannelRole.LISTENER));
                }
            })
            .childHandler(new ChannelInitializer<>() {
                @Override
                protected void initChannel(Channel channel) {
                    ChannelPipeline pipeline = channel.pipeline();
                    // Order matters: TLS must come first so the codec sees decrypted bytes, and
                    // the aggregator must follow the codec because routing accepts only
                    // FullHttpRequest; requests over getMaxRequestSize are rejected by the
                    // aggregator.
                    if (sslConfiguration.isEnabled()) {
                        // sslContext() is called per connection, so after a refresh clears the
                        // cache the next connection gets a rebuilt certificate.
                        pipeline.addLast(HANDLER_SSL, sslContext().newHandler(channel.alloc()));
                    }
                    pipeline.addLast(HANDLER_HTTP_SERVER_CODEC, new HttpServerCodec());
                    pipeline.addLast(HANDLER_HTTP_AGGREGATOR, new HttpObjectAggregator(configuration.getMaxRequestSize()));
                    if (compressionStrategy.isEnabled()) {
                        // Placed after the aggregator, so outbound responses from routing pass
                        // through it before the codec encodes them.
                        pipeline.addLast(HANDLER_HTTP_COMPRESSOR, new Compressor(compressionStrategy));
                    }
                    if (webSocketFactory != null) {
                        pipeline.addLast(HANDLER_WEBSOCKET_UPGRADE, webSocketFactory.create(NettyHttpServer.this, webSocketBeans));
                    }
                    pipeline.addLast(HANDLER_HTTP_ROUTE, routingHandler);
                    // Connection customizers run last, so they see the whole named pipeline and
                    // can insert relative to these handlers.
                    customizers.forEach(c -> c.customize(channel, NettyServerCustomizer.ChannelRole.CONNECTION));
                }
            });
        // Configured option values are converted to each channel option's own type before being
        // applied.
        configuration.getOptions().forEach((option, value) -> bootstrap.option(option,
            optionFactory.convertValue(option, value, applicationContext.getConversionService())));
        configuration.getChildOptions().forEach((option, value) -> bootstrap.childOption(option,
            optionFactory.convertValue(option, value, applicationContext.getConversionService())));
        // The TLS port is used when TLS is on, and negative values clamp to 0 so the OS picks a
        // free port: -1 binds as 0.
        int port = Math.max(sslConfiguration.isEnabled() ? sslConfiguration.getPort() : configuration.getPort(), 0);
        // A null host binds the wildcard address.
        String host = configuration.getHost();
        try {
            serverChannel = bootstrap.bind(host == null ? new InetSocketAddress(port) : new InetSocketAddress(host, port))
                .syncUninterruptibly().channel();
        } catch (Throwable e) {
            // On a failed bind the event loops are shut down and running stays false, so start can
            // be retried.
            shutdownGroups();
            throw e;
        }
        // Read from the socket itself, so asking for port 0 still records the port actually bound.
        boundPort = ((InetSocketAddress) serverChannel.localAddress()).getPort();
        // The graceful-shutdown state is reset so a restarted server can be drained again.
        shuttingDown = false;
        drained = new CompletableFuture<>();
        running = true;
        // Published after running is set, so listeners reading getPort see the bound port.
        applicationContext.publishEvent(new ServerStartupEvent(this));
        return this;
    }

    @Override
    public synchronized NettyHttpServer stop() {
        if (!running) {
            return this;
        }
        running = false;
        // The listener closes first so no new connections arrive. WebSocket channels close next.
        // Shutting down the event loops comes last.
        serverChannel.close().syncUninterruptibly();
        webSocketChannels.close().syncUninterruptibly();
        shutdownGroups();
        applicationContext.publishEvent(new ServerShutdownEvent(this));
        return this;
    }

    private void shutdownGroups() {
        // A quiet period of 0 with a 2-second timeout: each group stops without waiting for
        // idleness, parent first so no new accepts reach the workers.
        parentGroup.shutdownGracefully(0, 2, TimeUnit.SECONDS).syncUninterruptibly();
        workerGroup.shutdownGracefully(0, 2, TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** Stops accepting connections; the stage completes once every request in flight has been answered. */
    @Override
    public CompletionStage<?> shutdownGracefully() {
        // Set before the count is checked, so a request finishing concurrently sees the flag and
        // completes the future itself.
        shuttingDown = true;
        // null when the server was never started.
        if (serverChannel != null) {
            // Only the listener closes; open connections stay up, and further keep-alive requests
            // on them keep counting.
            serverChannel.close().syncUninterruptibly();
        }
        // An idle server completes at once; with 3 requests in flight, the future completes when
        // the third response write finishes.
        if (requestsInFlight.get() == 0) {
            drained.complete(null);
        }
        return drained;
    }

    void requestStarted() {
        requestsInFlight.incrementAndGet();
    }

    void requestFinished() {
        // Completes only at zero while shutting down; completing an already completed future has
        // no effect, so a repeat is harmless.
        if (requestsInFlight.decrementAndGet() == 0 && shuttingDown) {
            drained.complete(null);
        }
    }

    /** A refresh makes new connections get the certificate built anew. */
    @Override
    public void onApplicationEvent(RefreshEvent event) {
        // Connections already open keep the TLS handler they were given.
        sslContext = null;
    }

    private SslContext sslContext() {
        // A local copy is used so a refresh clearing the field between the check and the return
        // cannot yield null.
        SslContext context = sslContext;
        if (context == null) {
            // Describes this server's host and bound port, with TLS on, for the SSL factory.
            NettyListenerConfiguration listener = new NettyListenerConfiguration(getHost(), boundPort, true);
            context = applicationContext.getBean(ServerSslBuilder.class)
                .build(applicationContext.getBean(NettyServerSslFactory.class).serverBuilder(listener))
                .orElseThrow(() -> new IllegalStateException("No SSL context for " + getURI()));
            sslContext = context;
        }
        return context;
    }

    @Override
    public void register(NettyServerCustomizer customizer) {
        customizers.add(customizer);
    }

    @Override
    public void addChannel(Channel channel) {
        webSocketChannels.add(channel);
    }

    @Override
    public void removeChannel(Channel channel) {
        webSocketChannels.remove(channel);
    }

    @Override
    public ChannelGroup getChannelGroup() {
        return webSocketChannels;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getPort() {
        // While running, this is the bound port; otherwise it is the configured one. A configured
        // 0 reads 0 before start and, for example, 54321 after start.
        return running ? boundPort : sslConfiguration.isEnabled() ? sslConfiguration.getPort() : configuration.getPort();
    }

    @Override
    public String getHost() {
        // A null host is reported as localhost even though the bind used the wildcard address.
        return configuration.getHost() == null ? "localhost" : configuration.getHost();
    }

    @Override
    public String getScheme() {
        return sslConfiguration.isEnabled() ? "https" : "http";
    }

    @Override
    public URI getURI() {
        return URI.create(getScheme() + "://" + getHost() + ":" + getPort());
    }

    @Override
    public URL getURL() {
        try {
            return getURI().toURL();
        } catch (MalformedURLException e) {
            // The checked exception is rethrown unchecked so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    /** Compresses only what the {@link HttpCompressionStrategy} agrees to, gzip or deflate as the client accepts. */
    private static final class Compressor extends HttpContentCompressor {
        private final HttpCompressionStrategy strategy;

        Compressor(HttpCompressionStrategy strategy) {
            // A size threshold of 0 leaves the size decision to the strategy. gzip and deflate
            // both use the configured level, window bits 15 and memory level 8.
            super(0, StandardCompressionOptions.gzip(strategy.getCompressionLevel(), 15, 8),
                StandardCompressionOptions.deflate(strategy.getCompressionLevel(), 15, 8));
            this.strategy = strategy;
        }

        @Override
        protected Result beginEncode(HttpResponse response, String acceptEncoding) throws Exception {
            // Returning null leaves the response uncompressed; otherwise the superclass picks gzip
            // or deflate from the client's Accept-Encoding.
            return strategy.shouldCompress(response) ? super.beginEncode(response, acceptEncoding) : null;
        }
    }
}
