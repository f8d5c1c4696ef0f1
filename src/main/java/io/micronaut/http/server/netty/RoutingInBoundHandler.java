/*
 * A single handler shared by all connections that turns each aggregated request into exactly one
 * full response. channelRead0 counts the request in on the server, calls route, and sends any
 * exception to handleError; a listener on the write counts it out, so graceful shutdown waits for
 * the write. encode turns every result into bytes through the body handler registry and sets
 * Content-Type and Content-Length. The connection closes after the response when the client did
 * not ask for keep-alive or decoding failed.
 */
package io.micronaut.http.server.netty;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.HttpStatus;
import io.micronaut.http.MediaType;
import io.micronaut.http.bind.ServerRequestBinderRegistry;
import io.micronaut.http.body.MessageBodyHandlerRegistry;
import io.micronaut.http.server.exceptions.ExceptionHandler;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.web.router.RouteMatch;
import io.micronaut.web.router.Router;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;

import java.util.Map;
import java.util.Optional;

/**
 * Answers each request: 400, closing the connection, when it failed to decode; else finds its route (404 when
 * none), binds the route's arguments through the {@link ServerRequestBinderRegistry}, invokes it and writes the
 * result for the route's {@code @Produces}; an exception goes to the {@link ExceptionHandler} bean for its type,
 * else answers 500.
 */
@ChannelHandler.Sharable
final class RoutingInBoundHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
    private static final System.Logger LOG = System.getLogger(RoutingInBoundHandler.class.getName());
    /**
     * The annotation name read from an exception handler bean's metadata to choose its media type.
     */
    private static final String PRODUCES = "io.micronaut.http.annotation.Produces";

    private final NettyHttpServer server;
    private final BeanContext beanContext;
    private final Router router;
    private final ServerRequestBinderRegistry binderRegistry;
    private final MessageBodyHandlerRegistry bodyHandlerRegistry;

    RoutingInBoundHandler(NettyHttpServer server, BeanContext beanContext) {
        this.server = server;
        this.beanContext = beanContext;
        // Looked up once, when the server's start builds this handler, and shared by all
        // connections.
        this.router = beanContext.getBean(Router.class);
        this.binderRegistry = beanContext.getBean(ServerRequestBinderRegistry.class);
        this.bodyHandlerRegistry = beanContext.getBean(MessageBodyHandlerRegistry.class);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest nativeRequest) {
        // Matched by requestFinished in the write listener, which fires whether the write succeeds
        // or fails, so the count always comes back down.
        server.requestStarted();
        // All reading happens before this method returns, because SimpleChannelInboundHandler
        // releases the request afterwards.
        NettyHttpRequest<Object> request = new NettyHttpRequest<>(nativeRequest);
        FullHttpResponse response;
        try {
            response = route(request);
        } catch (Exception e) {
            response = handleError(request, e);
        }
        // A failed decode forces a close even when the client asked for keep-alive; for a
        // well-formed HTTP/1.1 request without "Connection: close", keep-alive stays on.
        boolean keepAlive = HttpUtil.isKeepAlive(nativeRequest) && nativeRequest.decoderResult().isSuccess();
        // The response's Connection header is set to match the decision.
        HttpUtil.setKeepAlive(response, keepAlive);
        ChannelFuture written = ctx.writeAndFlush(response);
        written.addListener(f -> server.requestFinished());
        if (!keepAlive) {
            // CLOSE runs only once the write has completed.
            written.addListener(ChannelFutureListener.CLOSE);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private FullHttpResponse route(NettyHttpRequest<Object> request) throws Exception {
        // Checked before routing, since a request that failed to decode has no reliable method or
        // path.
        if (request.getNativeRequest().decoderResult().isFailure()) {
            return encode(HttpResponse.status(HttpStatus.BAD_REQUEST).body(Map.of("message", "Bad Request")), MediaType.APPLICATION_JSON_TYPE);
        }
        Optional<RouteMatch> found = router.find(request.getMethod(), request.getPath());
        if (found.isEmpty()) {
            return encode(HttpResponse.status(HttpStatus.NOT_FOUND)
                .body(Map.of("message", "Page Not Found", "path", request.getPath())), MediaType.APPLICATION_JSON_TYPE);
        }
        RouteMatch match = found.get();
        // Set before binding so binders can read path variables such as {name}.
        request.setPathVariables(match.getVariableValues());
        Argument<?>[] arguments = match.getArguments();
        Object[] values = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            Argument<Object> argument = (Argument<Object>) arguments[i];
            // An argument with no binder, or whose binder yields nothing, is passed as null; a
            // missing greeting query value reaches hello as null.
            values[i] = binderRegistry.findArgumentBinder(argument).flatMap(b -> b.bind(argument, request)).orElse(null);
        }
        // Only the first @Produces entry is used, for example text/plain for the hello route.
        return encode(match.execute(values), MediaType.of(match.getProduces()[0]));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private FullHttpResponse handleError(NettyHttpRequest<Object> request, Exception error) {
        try {
            // Builds the type ExceptionHandler<E> for the exact exception class, for example
            // ExceptionHandler<IllegalStateException>, so the lookup finds a handler declared for
            // it.
            Argument<ExceptionHandler> type = Argument.of(ExceptionHandler.class, "handler", null,
                new Argument<?>[] {Argument.of(error.getClass())});
            Optional<BeanRegistration<ExceptionHandler>> handler = beanContext.findBeanRegistration(type, null);
            if (handler.isPresent()) {
                BeanDefinition<?> definition = handler.get().getBeanDefinition();
                // The handler bean's own @Produces chooses the media type; without one, JSON is
                // used.
                String[] produces = definition == null ? new String[0] : definition.getAnnotationMetadata().stringValues(PRODUCES);
                return encode(handler.get().getBean().handle(request, error),
                    produces.length == 0 ? MediaType.APPLICATION_JSON_TYPE : MediaType.of(produces[0]));
            }
        } catch (RuntimeException e) {
            // A failure while finding or running the handler replaces the original error, which is
            // then logged and answered with 500.
            error = e;
        }
        // Logged only when no handler produced an answer.
        LOG.log(System.Logger.Level.ERROR, "Error answering " + request.getNativeRequest().method() + " " + request.getPath(), error);
        return encode(HttpResponse.status(HttpStatus.INTERNAL_SERVER_ERROR).body(Map.of("message", "Internal Server Error")),
            MediaType.APPLICATION_JSON_TYPE);
    }

    /** Writes an {@link HttpResponse} as it is, any other result as the body of a 200 response. */
    private FullHttpResponse encode(Object result, MediaType produces) {
        // A plain result such as a String becomes a 200 body, while an HttpResponse keeps its own
        // status.
        HttpResponse<?> response = result instanceof HttpResponse<?> r ? r : HttpResponse.ok(result);
        Object body = response.getBody().orElse(null);
        // A Content-Type set on the response wins over the route's produced type.
        MediaType mediaType = response.getContentType().orElse(produces);
        // A null body writes zero bytes and leaves Content-Type unset, as for a response built
        // with no body.
        byte[] bytes = body == null ? new byte[0] : bodyHandlerRegistry.write(body, mediaType);
        FullHttpResponse nativeResponse = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
            HttpResponseStatus.valueOf(response.getStatus().getCode()), Unpooled.wrappedBuffer(bytes));
        if (body != null) {
            nativeResponse.headers().set(HttpHeaderNames.CONTENT_TYPE, mediaType.toString());
        }
        // The length is set even when it is 0, so keep-alive clients know where the response ends;
        // the compression strategy also reads this header.
        HttpUtil.setContentLength(nativeResponse, bytes.length);
        return nativeResponse;
    }
}
