package app.wrapper;

import app.binder.StubBase;

/** Holds a wrapped object under the IObjectWrapper interface descriptor. */
public final class ObjectWrapper extends StubBase {
    public final Object wrapped;

    public ObjectWrapper(Object obj) {
        // The descriptor string must match the one that IObjectWrapper callers expect.
        super("com.google.android.gms.dynamic.IObjectWrapper", 1);
        this.wrapped = obj;
    }

}
