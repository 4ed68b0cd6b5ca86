package app.plugin2;

import java.io.InputStream;

import app.fetch.HttpStreamFetcher;
import app.fetch2.HttpStatusException;
import app.streams.LengthLimitedStream;
import app.http.HttpBody;
import app.http2.ServerResponse;

/**
 * PlatformBridge's image-loader HTTP response handoff (onHttpResponse: primary the loader's data
 * callback, secondary the HTTP stream fetcher), moved, same lines, under the kind-switched rule: the
 * fetcher, response, body and stream classes are not in the build. Its creators name the hub; the
 * lines go back into PlatformBridge when its classes exist. Out of the build.
 */
public final class PlatformBridgeKinds {
    public final int tag;
    public Object primary;
    public Object secondary;

    public PlatformBridgeKinds(int tag, Object primary, Object secondary) {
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
