package com.nornenix.lib_common;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;

/**
 * Points the JVM's http proxy setting at a MockWebServer while a test runs, so the app's own
 * server URLs reach it unchanged.
 */
public class ProxyToServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        server.start();
        // Only plain http requests follow these properties, and the loopback host keeps them on
        // this machine.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @Override
    protected void after() {
        // Cleared before shutdown so no later test sends to a closed port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
