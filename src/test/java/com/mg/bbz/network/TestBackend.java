package com.mg.bbz.network;

import java.io.IOException;

import stubs.backend.BackendServer;

/**
 * One backend stand-in per test JVM, on a free port; bbz.api.base points the app at it before the
 * app's client is first built.
 */
public class TestBackend {
    private static BackendServer backend;

    public static synchronized BackendServer get() throws IOException {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("bbz.api.base", backend.url());
        }
        return backend;
    }
}
