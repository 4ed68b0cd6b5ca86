package app.fetch;

import java.io.InputStream;

import app.http.HttpBody;

/**
 * Fetches a stream over HTTP: holds the response body while the fetch is open and the stream
 * handed to the data callback.
 */
public final class HttpStreamFetcher {
    public HttpBody responseBody;
    public InputStream stream;
}
