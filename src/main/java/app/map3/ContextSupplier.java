package app.map3;

import android.content.Context;

import app.core3.Endpoint;

/**
 * Supplies the client application's context (MapsComponentFactory.createMapUtils wraps one, memoized,
 * for the DefaultMapUtils it builds). The kind is kept as given; the tree builds only kind 1.
 */
public final class ContextSupplier implements Endpoint {
    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return context;
    }
}
