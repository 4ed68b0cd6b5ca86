// Stand-in for Play services' client key of a Google API (the sign-in API's key); Play services
// is not served here. It only identifies the API that the scopes belong to.
package app.scopes;

/** Identifies one Play services API, by its kind. */
public final class ScopeRegistry {
    public final int kind;

    public ScopeRegistry(int kind) {
        this.kind = kind;
    }
}
