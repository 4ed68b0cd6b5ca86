// Stand-in for Play services' Binder stub base class (the client library's stub that checks the
// interface descriptor and hands each transaction to a three-argument onTransact).
package b6;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.StubBase;

/** A Binder object for one interface: checks the caller's interface token, then dispatches. */
public class BinderStub extends StubBase {

    public BinderStub(String descriptor, int version) {
        super(descriptor, version);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are Binder's own (ping, dump, interface queries).
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }

    /** Handles one call of the interface; returns false for a code it does not know. */
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
