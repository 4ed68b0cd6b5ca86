/*
 * Runs request work on a cached pool of daemon threads named HttpEngine-1, HttpEngine-2 and so on,
 * and holds the connect and read timeouts that UrlRequest.transfer puts on each connection it
 * opens.
 */
package http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs UrlRequests over HttpURLConnection on its own network threads, with the connect and read
 * timeouts its requests use.
 */
public final class HttpEngine {
  public final ExecutorService network;
  public final int connectTimeoutMillis;
  public final int readTimeoutMillis;

  public HttpEngine(int connectTimeoutMillis, int readTimeoutMillis) {
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
    // The factory shares this counter, so each new pool thread gets the next number.
    final AtomicInteger count = new AtomicInteger();
    ThreadFactory threads = runnable -> {
      Thread thread = new Thread(runnable, "HttpEngine-" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    };
    this.network = Executors.newCachedThreadPool(threads);
  }

  public HttpEngine() {
    // Both timeouts default to 30000 ms.
    this(30000, 30000);
  }

  public void shutdown() {
    // After this the pool rejects new work, so a later UrlRequest.start fails its request with
    // "Exception posting task to executor".
    network.shutdown();
  }
}
