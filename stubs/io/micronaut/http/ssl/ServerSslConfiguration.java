// Stand-in for the framework type io.micronaut.http.ssl.ServerSslConfiguration.
package io.micronaut.http.ssl;

import io.micronaut.context.BeanContext;

/** The {@code micronaut.server.ssl.*} settings. */
public class ServerSslConfiguration {
    private static final String PREFIX = "micronaut.server.ssl.";

    private final boolean enabled;
    private final int port;
    private final boolean buildSelfSigned;
    private final KeyStoreConfiguration keyStore;

    public ServerSslConfiguration(BeanContext context) {
        enabled = context.getProperty(PREFIX + "enabled", Boolean.class).orElse(false);
        port = context.getProperty(PREFIX + "port", Integer.class).orElse(8443);
        buildSelfSigned = context.getProperty(PREFIX + "build-self-signed", Boolean.class).orElse(false);
        keyStore = new KeyStoreConfiguration(
            context.getProperty(PREFIX + "key-store.path", String.class).orElse(null),
            context.getProperty(PREFIX + "key-store.password", String.class).orElse(null),
            context.getProperty(PREFIX + "key-store.type", String.class).orElse("PKCS12"));
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** @return the TLS port; -1 asks for a free one */
    public int getPort() {
        return port;
    }

    public boolean buildSelfSigned() {
        return buildSelfSigned;
    }

    public KeyStoreConfiguration getKeyStore() {
        return keyStore;
    }

    /** Where the key store is ({@code classpath:} or {@code file:}), its password and type. */
    public record KeyStoreConfiguration(String path, String password, String type) {
    }
}
