package http;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Builds a UrlRequest: the url, the callback and the executor it is called on, the engine that
 * runs it; method (GET unless set; POST when an upload is set and no method is), headers, an
 * upload, and allowDirectExecutor (callbacks may then run inline on the network thread).
 */
public final class RequestBuilder {
  public final String url;
  public final RequestCallback callback;
  public final Executor executor;
  public final HttpEngine engine;
  public String method;
  public boolean allowDirectExecutor;
  public UploadProvider upload;
  public final Map<String, String> headers = new LinkedHashMap<>();

  public RequestBuilder(String url, RequestCallback callback, Executor executor, HttpEngine engine) {
    if (url == null || callback == null || executor == null || engine == null) {
      throw new NullPointerException("url, callback, executor and engine are required");
    }
    this.url = url;
    this.callback = callback;
    this.executor = executor;
    this.engine = engine;
  }

  public RequestBuilder addHeader(String name, String value) {
    if (name == null || value == null) {
      throw new NullPointerException("Invalid header");
    }
    headers.put(name, value);
    return this;
  }

  public RequestBuilder setUploadProvider(UploadProvider upload, Executor executor) {
    if (upload == null || executor == null) {
      throw new NullPointerException("Invalid upload");
    }
    this.upload = upload;
    return this;
  }

  public UrlRequest build() {
    String verb = method != null ? method : upload != null ? "POST" : "GET";
    return new UrlRequest(url, verb, new LinkedHashMap<>(headers), upload, callback, executor, allowDirectExecutor, engine);
  }
}
