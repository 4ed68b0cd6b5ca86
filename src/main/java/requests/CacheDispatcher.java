package requests;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * The queue's cache thread: takes requests off the cache queue and, as this queue keeps no
 * response cache, passes each live one on to the network queue (canceled ones are dropped). quit()
 * (or setting quit and interrupting) ends the thread.
 */
public class CacheDispatcher extends Thread {
  public final BlockingQueue<Request> cacheQueue;
  public final BlockingQueue<Request> networkQueue;
  public final ResponseDelivery delivery;
  public volatile boolean quit;

  public CacheDispatcher(BlockingQueue<Request> cacheQueue, BlockingQueue<Request> networkQueue, ResponseDelivery delivery) {
    super("CacheDispatcher");
    this.cacheQueue = cacheQueue;
    this.networkQueue = networkQueue;
    this.delivery = delivery;
  }

  public void quit() {
    quit = true;
    interrupt();
  }

  @Override
  public void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    while (true) {
      try {
        Request request = cacheQueue.take();
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
          request.addMarker("cache-discard-canceled");
          continue;
        }
        request.addMarker("cache-miss");
        networkQueue.put(request);
      } catch (InterruptedException e) {
        if (quit) {
          Thread.currentThread().interrupt();
          return;
        }
        RequestLog.error("Ignoring spurious interrupt of CacheDispatcher thread; use quit() to terminate it");
      }
    }
  }
}
