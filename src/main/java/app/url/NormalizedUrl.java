/*
 * Immutable snapshot of a UrlBuilder that copies the host, resolves the port and stores the
 * builder's string. Equality, hashing and toString all use that url string.
 */
package app.url;

public final class NormalizedUrl
{
    public final String host;
    public final int port;
    public final String url;

    public NormalizedUrl(UrlBuilder builder)
    {
        host = builder.host;
        int effectivePort;
        // An explicit port takes priority; otherwise http gives 80, https gives 443 and any other
        // scheme gives -1.
        if (builder.port != -1)
            effectivePort = builder.port;
        else
        {
            String scheme = builder.scheme;
            if (scheme.equals("http"))
                effectivePort = 80;
            else if (scheme.equals("https"))
                effectivePort = 443;
            else
                effectivePort = -1;
        }

        port = effectivePort;
        url = builder.toString();
    }

    /**
     * Returns 0 to 15 for a hex digit in either case, for example 'B' gives 66 - 65 + 10 = 11, and
     * returns -1 for any other character.
     */
    public static int hexDigitValue(char c) {
        return c >= '0' && c <= '9' ? c - 48 : (c >= 'a' && c <= 'f' ? c - 97 + 10 : (c >= 'A' && c <= 'F' ? c - 65 + 10 : -1));
    }

    @Override
    public final boolean equals(Object other)
    {
        return other instanceof NormalizedUrl && ((NormalizedUrl)other).url.equals(this.url);
    }

    @Override
    public final int hashCode()
    {
        return this.url.hashCode();
    }

    @Override
    public final String toString()
    {
        return this.url;
    }
}
