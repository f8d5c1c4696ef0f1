/*
 * Netty inbound handler, one per connection, that also serves as the WebSocket session. Before an
 * upgrade it watches for a full HTTP request with an "Upgrade: websocket" header whose path
 * matches a registered endpoint. It performs the handshake and records the endpoint, handshaker
 * and channel. After that, every message is treated as a frame and dispatched by reflection to the
 * endpoint's annotated methods. The channel is added to the server once the handshake succeeds and
 * removed when the channel goes inactive.
 */
package io.micronaut.http.server.netty.websocket;

import io.micronaut.core.convert.ConversionService;
import io.micronaut.http.server.netty.NettyEmbeddedServer;
import io.micronaut.websocket.WebSocketSession;
import io.micronaut.websocket.annotation.OnClose;
import io.micronaut.websocket.annotation.OnMessage;
import io.micronaut.websocket.annotation.OnOpen;
import io.micronaut.websocket.context.WebSocketBeanRegistry;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import io.netty.util.ReferenceCountUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * Upgrades a request whose path matches a {@code @ServerWebSocket} endpoint, then calls the endpoint:
 * {@code @OnOpen} once the handshake is done, {@code @OnMessage} for each text frame (its answer goes back
 * as a text frame), {@code @OnClose} when the connection ends. Other requests go on to the routing handler.
 */
final class NettyServerWebSocketUpgradeHandler extends ChannelInboundHandlerAdapter implements WebSocketSession {
    private final NettyEmbeddedServer server;
    private final WebSocketBeanRegistry registry;
    private final ConversionService conversionService;
    /**
     * The largest frame payload the handshaker will accept; it is passed to the handshaker
     * factory.
     */
    private final int maxFramePayloadLength;
    /**
     * Set during upgrade, before the handshake is written. Once it is non-null, channelRead treats
     * every later message as a frame.
     */
    private WebSocketBeanRegistry.Endpoint endpoint;
    /**
     * Kept after the upgrade to answer close frames.
     */
    private WebSocketServerHandshaker handshaker;
    private Channel channel;

    NettyServerWebSocketUpgradeHandler(NettyEmbeddedServer server, WebSocketBeanRegistry registry,
                                       ConversionService conversionService, int maxFramePayloadLength) {
        this.server = server;
        this.registry = registry;
        this.conversionService = conversionService;
        this.maxFramePayloadLength = maxFramePayloadLength;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // Once an endpoint is bound, each message is consumed here and released after handling,
        // even if the endpoint throws. onFrame retains any content it writes back, so this release
        // drops only this handler's reference.
        if (endpoint != null) {
            try {
                onFrame(msg);
            } finally {
                ReferenceCountUtil.release(msg);
            }
        } else if (msg instanceof FullHttpRequest request
            && "websocket".equalsIgnoreCase(request.headers().get(HttpHeaderNames.UPGRADE))
            && registry.findEndpoint(new QueryStringDecoder(request.uri()).path()).isPresent()) {
            // Only the path is matched, without the query: "/chat/ann?x=1" looks up "/chat/ann".
            // The header compare ignores case, so "WebSocket" also matches.
            try {
                upgrade(ctx, request);
            } finally {
                // The request is consumed and not forwarded, so it is released here whether or not
                // the upgrade succeeds.
                request.release();
            }
        } else {
            // Not a WebSocket request: passed on unreleased, so the next handler owns it.
            ctx.fireChannelRead(msg);
        }
    }

    private void upgrade(ChannelHandlerContext ctx, FullHttpRequest request) {
        String url = "ws://" + request.headers().get(HttpHeaderNames.HOST) + request.uri();
        // No subprotocols are offered and extensions are allowed. newHandshaker returns null when
        // the client's WebSocket version is unsupported.
        handshaker = new WebSocketServerHandshakerFactory(url, null, true, maxFramePayloadLength).newHandshaker(request);
        channel = ctx.channel();
        if (handshaker == null) {
            // endpoint stays null, so later messages on this channel go through the HTTP path
            // again.
            WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(channel);
            return;
        }
        // The same lookup that channelRead already found, so orElseThrow is not expected to fail.
        endpoint = registry.findEndpoint(new QueryStringDecoder(request.uri()).path()).orElseThrow();
        // Runs when the handshake response has been written. Only on success is the channel
        // tracked and @OnOpen called, with no message.
        handshaker.handshake(channel, request).addListener(done -> {
            if (done.isSuccess()) {
                server.addChannel(channel);
                call(OnOpen.class, null);
            } else {
                // endpoint is already set, so channelInactive still calls removeChannel and
                // @OnClose for this channel.
                channel.close();
            }
        });
    }

    private void onFrame(Object frame) {
        // Text frames go to @OnMessage, and a non-null return value is sent back through send.
        // Frames of any other type not handled below are ignored, and channelRead releases them.
        if (frame instanceof TextWebSocketFrame text) {
            Object answer = call(OnMessage.class, text.text());
            if (answer != null) {
                send(answer);
            }
        } else if (frame instanceof CloseWebSocketFrame close) {
            // retain is needed because channelRead releases the frame after onFrame returns;
            // handshaker.close writes the retained frame back and closes the channel.
            handshaker.close(channel, close.retain());
        } else if (frame instanceof PingWebSocketFrame ping) {
            // Echoes the ping payload. retain keeps the content alive for the pong after
            // channelRead releases the ping.
            channel.writeAndFlush(new PongWebSocketFrame(ping.content().retain()));
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Only upgraded connections get session callbacks; plain HTTP channels go straight to the
        // superclass.
        if (endpoint != null) {
            server.removeChannel(channel);
            call(OnClose.class, null);
        }
        super.channelInactive(ctx);
    }

    /**
     * Calls the endpoint's method with that annotation: a session parameter gets this session, one named as a
     * path variable its value, any other the message, each converted to the parameter's type.
     */
    private Object call(Class<? extends Annotation> annotation, String message) {
        // An endpoint may leave out any callback; a missing one is a no-op that returns null.
        Optional<Method> method = endpoint.findMethod(annotation);
        if (method.isEmpty()) {
            return null;
        }
        Parameter[] parameters = method.get().getParameters();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Parameter parameter = parameters[i];
            // The order is: a session-typed parameter first, then a name matching a path variable,
            // otherwise the message. For @OnOpen and @OnClose the message is null. Matching by
            // name uses Parameter.getName, which gives source names only when classes are compiled
            // with parameter names kept; otherwise the names are arg0, arg1 and so on.
            Object value = WebSocketSession.class.isAssignableFrom(parameter.getType()) ? this
                : endpoint.variables().containsKey(parameter.getName()) ? endpoint.variables().get(parameter.getName()) : message;
            // A value that can't be converted becomes null rather than an error.
            arguments[i] = conversionService.convert(value, parameter.getType()).orElse(null);
        }
        try {
            return method.get().invoke(endpoint.bean(), arguments);
        } catch (InvocationTargetException e) {
            // The endpoint's own exception becomes the cause, not the reflective wrapper.
            throw new IllegalStateException("WebSocket endpoint " + method.get() + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public CompletableFuture<Void> send(Object message) {
        CompletableFuture<Void> sent = new CompletableFuture<>();
        // If the message has no String conversion, this throws NoSuchElementException before
        // anything is written, and the future is never returned.
        String text = conversionService.convert(message, String.class).orElseThrow();
        // The returned future completes from the write listener: normally on success, or
        // exceptionally with the write's cause.
        channel.writeAndFlush(new TextWebSocketFrame(text)).addListener(done -> {
            if (done.isSuccess()) {
                sent.complete(null);
            } else {
                sent.completeExceptionally(done.cause());
            }
        });
        return sent;
    }
}
