package net;

/** A parsed URL: the whole text, its scheme and its encoded query. */
public final class UrlParts {
    public final String url;
    public final String scheme;

    public UrlParts(String url) {
        this.url = url;
        int colon = url.indexOf(':');
        if (colon <= 0) {
            throw new IllegalArgumentException("No scheme in URL: " + url);
        }
        this.scheme = url.substring(0, colon).toLowerCase(java.util.Locale.US);
    }

    /** The first index in [pos, limit) of input holding one of delimiters, else limit. */
    public static int delimiterOffset(int pos, int limit, String input, String delimiters) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return limit;
    }

    /** The query as written (between '?' and '#' or the end), or null when there is none. */
    public String encodedQuery() {
        int question = delimiterOffset(0, url.length(), url, "?#");
        if (question == url.length() || url.charAt(question) == '#') {
            return null;
        }
        int end = delimiterOffset(question + 1, url.length(), url, "#");
        return url.substring(question + 1, end);
    }
}
