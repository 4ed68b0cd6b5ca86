package gservices;

import android.net.Uri;

/**
 * Stand-in for Play services' Gservices content provider access (not served here): the content
 * URI of a provider authority. Nothing answers queries on it in this build.
 */
public final class TokenProvider {
    private TokenProvider() {
    }

    public static Uri contentUri(String authority) {
        return Uri.parse("content://" + authority);
    }
}
