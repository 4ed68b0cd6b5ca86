package callbacks;

import app.future.SettableFuture;

import http.RequestCallback;
import http.RequestException;
import http.ResponseInfo;
import http.UrlRequest;

/**
 * Completes a project-properties fetch: the response body (the serialized properties) on HTTP
 * 200, a RequestException for any other status or a failed request, cancellation when the request
 * is canceled. owner is the fetcher that sent the request.
 */
public final class PropertiesCallback extends RequestCallback {
  public final Object owner;
  public final SettableFuture result;

  public PropertiesCallback(Object owner, SettableFuture result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public void onSucceeded(UrlRequest request, ResponseInfo info, byte[] body) {
    if (info.statusCode == 200) {
      result.set(body);
    } else {
      result.setException(new RequestException(
          "Project properties request failed: HTTP " + info.statusCode + " " + info.statusText, null));
    }
  }

  @Override
  public void onFailed(UrlRequest request, ResponseInfo info, RequestException error) {
    result.setException(error);
  }

  @Override
  public void onCanceled(UrlRequest request, ResponseInfo info) {
    result.cancel(false);
  }
}
