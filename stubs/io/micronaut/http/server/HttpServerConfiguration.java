// Stand-in for the framework type io.micronaut.http.server.HttpServerConfiguration.
package io.micronaut.http.server;

/** The {@code micronaut.server.*} settings. */
public class HttpServerConfiguration {
    private String host;
    private int port = 8080;
    private int maxRequestSize = 10 * 1024 * 1024;

    /** @return the host to bind, or null for every address */
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /** @return the port; -1 asks for a free one */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getMaxRequestSize() {
        return maxRequestSize;
    }

    public void setMaxRequestSize(int maxRequestSize) {
        this.maxRequestSize = maxRequestSize;
    }
}
