/*
 * Client for the usage-reporting service. asInterface wraps the service binder in a
 * UsageReportingProxy. requestOptInStatus sends one-way calls that carry a listener binder plus an
 * OptInRequestCallbacks stub, which receives the results and completes the caller's
 * InstanceFactory. disconnect first sends an unregister for any listener held in pendingListener,
 * then runs the base disconnect. The descriptor returned by getDescriptor is the same string that
 * asInterface queries and passes to the proxy, so these must change together.
 */
package app.usage;

import app.task.InstanceFactory;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import gmsclient.Condition2;
import gmsclient.ItemAdapter;
import app.notification4.FeatureVersion;
import app.optin.UsageReportingFeatures;

import java.util.concurrent.atomic.AtomicReference;

public final class UsageReportingClient extends Condition2 {
    /**
     * Holds at most one listener. Because disconnect clears it with getAndSet, the unregister for
     * that listener is sent at most once, even if disconnect runs twice or concurrently.
     */
    public final AtomicReference<OptInOptionsChangedListenerStub> pendingListener = new AtomicReference<>();

    public UsageReportingClient(Context context, Looper looper, ItemAdapter itemAdapter, callbacks.Lane2 connectionListener, callbacks.ConfigFactory failureListener) {
        super(context, looper, 41, itemAdapter, connectionListener, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12600000;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final void disconnect() {
        try {
            // Lets the catch below see the RemoteException the proxy may raise.
            if (false) {
                throw (RemoteException) null;
            }
            OptInOptionsChangedListenerStub listener = this.pendingListener.getAndSet(null);
            if (listener != null) {
                NoOpReportingCallbacks stub = new NoOpReportingCallbacks();
                // A NoOpReportingCallbacks receives the reply, so the unregister result is
                // discarded apart from its null check.
                UsageReportingProxy proxy = (UsageReportingProxy) getService();
                Parcel data = proxy.obtainParcel();
                data.writeStrongBinder(listener);
                data.writeStrongBinder(stub);
                proxy.sendTransaction(data, 5);
            }
        } catch (RemoteException e) {
        }
        // This runs whether or not the unregister was sent, because a RemoteException is swallowed
        // by the catch above.
        super.disconnect();
    }

    @Override
    public final FeatureVersion[] getApiFeatures() {
        return UsageReportingFeatures.features;
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.usagereporting.service.START";
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.usagereporting.internal.IUsageReportingService";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.usagereporting.internal.IUsageReportingService");
        // When the binder lives in this process, its existing proxy is reused instead of wrapping
        // it again.
        if (queryLocalInterface instanceof UsageReportingProxy) {
            return (UsageReportingProxy) queryLocalInterface;
        }
        return new UsageReportingProxy(iBinder, "com.google.android.gms.usagereporting.internal.IUsageReportingService", 2);
    }

    public final void requestOptInStatus(OptInOptionsChangedListenerStub currentListener, OptInOptionsChangedListenerStub newListener, InstanceFactory instanceFactory) {
        // The stub captures the proxy from this moment and newListener, which it registers only
        // after currentListener is unregistered successfully.
        OptInRequestCallbacks stub = new OptInRequestCallbacks((UsageReportingProxy) getService(), instanceFactory, newListener);
        // There are three cases. With a current listener, code 10 is sent first and the stub goes
        // on to register newListener. With neither listener, the task completes at once. With only
        // a new listener, that listener is registered directly with code 4.
        if (currentListener != null) {
            UsageReportingProxy proxy = (UsageReportingProxy) getService();
            Parcel data = proxy.obtainParcel();
            data.writeStrongBinder(currentListener);
            data.writeStrongBinder(stub);
            proxy.sendTransaction(data, 10);
        } else if (newListener == null) {
            instanceFactory.complete();
        } else {
            UsageReportingProxy proxy2 = (UsageReportingProxy) getService();
            Parcel data2 = proxy2.obtainParcel();
            data2.writeStrongBinder(newListener);
            data2.writeStrongBinder(stub);
            proxy2.sendTransaction(data2, 4);
        }
    }
}
