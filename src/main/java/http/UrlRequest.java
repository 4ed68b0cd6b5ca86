/*
 * Sends one request through HttpURLConnection on the engine's pool and reports at most one outcome
 * to the listener through its executor. start may be called once, and transfer does the network
 * work. Success, failure and cancel all pass through finish, whose synchronized flag lets only the
 * first of them post a callback. info is written by the network thread and read wherever fail or
 * cancel run, hence volatile.
 */
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * One HTTP request: start() runs it on the engine's network threads (HttpURLConnection: headers,
 * upload, whole response body) and tells the callback (listener) on its executor how it ended —
 * once: after a failure, a cancel or the success, later outcomes are dropped. info is the response
 * head once one arrived.
 */
public final class UrlRequest {
  public final String url;
  public final String method;
  public final Map<String, String> headers;
  public final UploadProvider upload;
  public final RequestCallback listener;
  public final Executor callbackExecutor;
  public final boolean allowDirect;
  public final HttpEngine engine;
  public volatile ResponseInfo info;
  private boolean started;
  private boolean finished;

  public UrlRequest(String url, String method, Map<String, String> headers, UploadProvider upload,
      RequestCallback listener, Executor callbackExecutor, boolean allowDirect, HttpEngine engine) {
    this.url = url;
    this.method = method;
    this.headers = headers == null ? new LinkedHashMap<>() : headers;
    this.upload = upload;
    this.listener = listener;
    this.callbackExecutor = callbackExecutor;
    this.allowDirect = allowDirect;
    this.engine = engine;
  }

  public void start() {
    // The check and the set share one lock, so of two racing start calls only one submits; the
    // other throws.
    synchronized (this) {
      if (started) {
        throw new IllegalStateException("Request is already started.");
      }
      started = true;
    }
    try {
      // Kind 1 turns any exception from transfer into fail with "Exception in network task".
      engine.network.execute(new TaskRunnable(this, this::transfer, 1));
    } catch (RejectedExecutionException e) {
      fail(new RequestException("Exception posting task to executor", e));
    }
  }

  public synchronized boolean isDone() {
    return finished;
  }

  /** Ends the request with the error (once), telling the callback's onFailed. */
  public void fail(RequestException error) {
    if (!finish()) {
      return;
    }
    // info is copied here, so the callback sees the head as it stood when the request ended, even
    // if transfer sets it later.
    ResponseInfo head = info;
    post(() -> listener.onFailed(this, head, error));
  }

  public void cancel() {
    // A cancel during transfer stops the read loop at its next isDone check, and transfer's own
    // finish then returns false, so no success follows.
    if (!finish()) {
      return;
    }
    ResponseInfo head = info;
    post(() -> listener.onCanceled(this, head));
  }

  private synchronized boolean finish() {
    if (finished) {
      return false;
    }
    finished = true;
    return true;
  }

  private void post(Task task) {
    try {
      // Kind 2 sends a throwing callback to fail, which by then finds the request finished and
      // does nothing.
      callbackExecutor.execute(new TaskRunnable(this, task, 2));
    } catch (RejectedExecutionException e) {
      // The callback's executor is gone: nobody is left to tell.
    }
  }

  private void transfer() throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setConnectTimeout(engine.connectTimeoutMillis);
      connection.setReadTimeout(engine.readTimeoutMillis);
      connection.setRequestMethod(method);
      for (Map.Entry<String, String> header : headers.entrySet()) {
        connection.setRequestProperty(header.getKey(), header.getValue());
      }
      if (upload != null) {
        connection.setDoOutput(true);
        long length = upload.length();
        if (length >= 0) {
          // A known length streams the body without buffering it; -1 leaves HttpURLConnection's
          // default mode.
          connection.setFixedLengthStreamingMode(length);
        }
        try (OutputStream out = connection.getOutputStream()) {
          upload.writeTo(out);
        }
      }
      int status = connection.getResponseCode();
      Map<String, List<String>> received = new LinkedHashMap<>();
      for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
        // HttpURLConnection lists the status line under a null key; skipping it keeps only real
        // headers.
        if (header.getKey() != null) {
          received.put(header.getKey(), header.getValue());
        }
      }
      info = new ResponseInfo(connection.getURL().toString(), status, connection.getResponseMessage(), received);
      // Statuses of 400 and above read the error stream, which may be null and then gives an empty
      // body; either way onSucceeded gets the status to judge.
      InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      if (in != null) {
        try (InputStream stream = in) {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = stream.read(buffer)) != -1) {
            if (isDone()) {
              return;
            }
            body.write(buffer, 0, read);
          }
        }
      }
      if (!finish()) {
        return;
      }
      ResponseInfo head = info;
      byte[] bytes = body.toByteArray();
      post(() -> listener.onSucceeded(this, head, bytes));
    } finally {
      // Runs on every exit, including the early returns after a cancel.
      connection.disconnect();
    }
  }

  @Override
  public String toString() {
    return "UrlRequest{" + method + " " + url + "}";
  }
}
