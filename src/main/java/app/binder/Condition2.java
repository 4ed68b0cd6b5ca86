package app.binder;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A local binder stub whose calls are handled by {@link #dispatchTransaction}: the usage-reporting
 * listener and callback stubs (app.usage.OptInOptionsChangedListenerStub, UsageReportingCallbacksStub)
 * extend it with their interface descriptor. A call's data starts with that descriptor (the senders
 * write it with writeInterfaceToken, as ServiceHelperKinds.accept does), which is checked and read
 * before the stub reads its arguments (b6.BinderStub's check); the binder's own system transactions go to Binder.
 */
public abstract class Condition2 extends b6.BinderStub {

    public Condition2(String descriptor, int version) {
        super(descriptor, version);
    }

    /** Handles call code with its arguments in data; false when the stub does not know the code. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return dispatchTransaction(code, data, reply);
    }
}
