/*
 * Mutable holder of scheme, host and port that renders them as a URL string, where a port of -1
 * means unset.
 */
package app.url;

public final class UrlBuilder
{
    public String host;
    public String scheme;
    public int port = -1;

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(this.scheme);
        sb.append("://");
        // A host that contains a colon, such as an IPv6 literal, is wrapped in brackets.
        if (this.host.indexOf(':') != -1) {
            sb.append('[');
            sb.append(this.host);
            sb.append(']');
        } else {
            sb.append(this.host);
        }
        int effectivePort =
                this.port != -1 ? this.port : (
                        scheme.equals("http") ? 80 :
                                (scheme.equals("https") ? 443 : -1));
        int schemeDefaultPort = scheme.equals("http")
                ? 80 : (scheme.equals("https") ? 443 : -1);
        // The port is appended only when it differs from the scheme default: https with 8443
        // appends :8443, while https with 443 or an unset port appends nothing.
        if (effectivePort != schemeDefaultPort) {
            sb.append(':');
            sb.append(effectivePort);
        }
        return sb.toString();
    }
}
