// Stand-in for io.github.dkbai:tinyhttpd (not served): keeps a started server running until its latch is counted down.
package io.github.dkbai.tinyhttpd.nanohttpd.core.util;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServerRunner {

    public static final Logger LOG = Logger.getLogger(ServerRunner.class.getName());

    /** Set while a server runs; counting it down stops that server. */
    public static CountDownLatch downLatch;

    /** Blocks the calling thread until downLatch is counted down, then closes the server. */
    public static void executeInstance(Closeable server) {
        CountDownLatch latch = new CountDownLatch(1);
        downLatch = latch;
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            try {
                server.close();
            } catch (IOException e) {
                LOG.log(Level.SEVERE, "Could not stop the server", e);
            }
            LOG.info("Server stopped");
        }
    }
}
