// Stand-in for the Play services event logger's callbacks object (outside code, not served here)
// that app.map3.MapUtils.createClient makes its usage-event clients with; the logger stand-in
// (app.identity.scope.PlacesClient) keeps it but calls nothing on it.
package app.map3;

public final class ClientCallbacks {
    /** The one callbacks object every client is made with. */
    public static final ClientCallbacks instance = new ClientCallbacks();

    private ClientCallbacks() {
    }
}
