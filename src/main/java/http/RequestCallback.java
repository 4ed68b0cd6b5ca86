package http;

/**
 * Told how a UrlRequest ends, on the request's callback executor: onSucceeded with the whole body
 * when a response arrived (any status; the callback judges it), onFailed when none could be had
 * (bad url, connection or upload failure...), onCanceled after cancel().
 */
public abstract class RequestCallback {
  public abstract void onSucceeded(UrlRequest request, ResponseInfo info, byte[] body);

  public abstract void onFailed(UrlRequest request, ResponseInfo info, RequestException error);

  public void onCanceled(UrlRequest request, ResponseInfo info) {
  }
}
