/*
 * Checks an http or https url when it is built and keeps the lowercased scheme, the host, the
 * effective port and the original text, which toString returns.
 */
package http;

import java.net.URI;

/** An http(s) url a request is sent to, checked when it is made. */
public final class Url {
    public final String scheme;
    public final String host;
    public final int port;
    public final String value;

    public Url(String value) {
        // URI.create throws IllegalArgumentException for malformed text, and text with no scheme
        // is reported as 'null'.
        URI uri = URI.create(value);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        if (uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host: " + value);
        }
        this.scheme = scheme.toLowerCase();
        this.host = uri.getHost();
        this.port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(this.scheme) ? 443 : 80);
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
