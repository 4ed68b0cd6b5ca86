package app.usage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;

/**
 * Client-side binder handle for the usage reporting service interface.
 */
public final class UsageReportingProxy extends BinderProxy {
    public UsageReportingProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Sends the call one-way: its results come back through the callback binder written into data.
     * A RemoteException is passed on without being declared (the callbacks' overrides cannot
     * declare it; UsageReportingClient.disconnect catches it).
     */
    public final void sendTransaction(Parcel data, int code) {
        try {
            transactOneway(data, code);
        } catch (RemoteException e) {
            throw UsageReportingProxy.<RuntimeException>passOn(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T passOn(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
