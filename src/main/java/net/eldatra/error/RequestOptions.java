package net.eldatra.error;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Options of one call: how long it may take and the extra headers it is sent with. */
public final class RequestOptions {
    public static final RequestOptions DEFAULT = new RequestOptions(30000L, Collections.emptyMap());

    public final long timeoutMillis;
    public final Map<String, String> headers;

    public RequestOptions(long timeoutMillis, Map<String, String> headers) {
        this.timeoutMillis = timeoutMillis;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }
}
