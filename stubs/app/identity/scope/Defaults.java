// Stand-in for the Play services API client base the tree's logger client (PlacesClient) and
// app.identity.scope.ConfigFactory extend: it only holds what the client was made with. The
// services process it talks to is not here.
package app.identity.scope;

import android.content.Context;

public class Defaults {
    /** The identifier set the last apply(...) chose; clients made without one use it. */
    public static volatile IdentifierSet defaultIdentifiers = IdentifierSet.DEFAULT;

    public final Context context;
    public final String name;
    public final IdentifierSet identifiers;
    public final Object provider;
    public final Object callbacks;

    public Defaults(Context context, String name, IdentifierSet identifiers, Object provider, Object callbacks) {
        this.context = context;
        this.name = name;
        this.identifiers = identifiers != null ? identifiers : defaultIdentifiers;
        this.provider = provider;
        this.callbacks = callbacks;
    }

    /** Makes ids the identifier set of clients made without one. */
    public static void apply(IdentifierSet ids) {
        defaultIdentifiers = ids;
    }
}
