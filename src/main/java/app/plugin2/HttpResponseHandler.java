package app.plugin2;

import java.io.InputStream;
import app.fetch.HttpStreamFetcher;
import app.fetch2.HttpStatusException;
import app.streams.LengthLimitedStream;
import app.http.HttpBody;
import app.http2.ServerResponse;

/**
 * Hands an HTTP response body to the image loader's data callback, or a status failure (moved from PlatformBridge: kind-switched class split).
 */
public final class HttpResponseHandler {
    public final int tag;
    public Object primary;
    public Object secondary;

    public HttpResponseHandler(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Only status codes 200 to 299 are treated as success; redirects and errors go to the failure
     * callback. On success, the body stream is limited to the reported content length.
     */
    public final void onHttpResponse(ServerResponse response) {
        com.bumptech.glide.load.data.d_2 callback = (com.bumptech.glide.load.data.d_2) this.primary;
        HttpStreamFetcher fetcher = (HttpStreamFetcher) this.secondary;
        HttpBody body = fetcher.responseBody = (HttpBody) response.body;
        int statusCode = response.code;
        if (statusCode >= 200 && statusCode < 300) {
            long contentLength = body.contentLength();
            InputStream stream = fetcher.responseBody.source().inputStream();
            callback.f(fetcher.stream = new LengthLimitedStream(stream, contentLength));
            return;
        }
        callback.c(new HttpStatusException((String) response.message, statusCode, null));
    }
}
