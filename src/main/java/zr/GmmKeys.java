package zr;

/** Settings keys used by the client-parameters code. */
public final class GmmKeys {
    /**
     * The TTL (seconds) of the first client-parameters set of a session; written once, never
     * overwritten (ClientParametersManager). The stored name is not given by the tree.
     */
    public static final GmmKey sessionKey = new GmmKey("client_parameters_session_ttl_seconds");

    private GmmKeys() {
    }
}
