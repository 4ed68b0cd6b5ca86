package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local binder object that answers for the interface descriptor it is made with, so a caller in
 * the same process gets the object itself back from queryLocalInterface.
 */
public class StubBase extends Binder implements IInterface {
    public final String descriptor;
    public final int version;

    public StubBase(String descriptor, int version) {
        this.descriptor = descriptor;
        this.version = version;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
