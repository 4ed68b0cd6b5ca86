package http;

import nav.actions.NavigationHelper;
import templates.RequestTemplate;

/**
 * A built http request: url, method and headers taken from the request builder (the
 * NavigationHelper made with kind 7: primary url, secondary method, tertiary headers, quaternary
 * body).
 */
public final class ChildMessage {
    public final Url url;
    public final String method;
    public final RequestTemplate headers;
    public final Object body;

    public ChildMessage(NavigationHelper builder) {
        this.url = (Url) builder.primary;
        this.method = (String) builder.secondary;
        this.headers = (RequestTemplate) builder.tertiary;
        this.body = builder.quaternary;
    }

    public String header(String name) {
        return headers == null ? null : headers.get(name);
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + '}';
    }
}
