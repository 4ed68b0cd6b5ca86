/*
 * Wraps one b_2 request reference in a final field.
 */
package map.functions;

public final class RequestHolder {
    public final com.google.android.libraries.navigation.internal.pk.b_2 request;

    public RequestHolder(com.google.android.libraries.navigation.internal.pk.b_2 request) {
        this.request = request;
    }
}
