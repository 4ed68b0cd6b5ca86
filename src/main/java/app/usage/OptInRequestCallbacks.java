/*
 * Callbacks for one requestOptInStatus call. A successful unregister result leads into registering
 * the new listener, and the InstanceFactory is completed once that chain ends.
 */
package app.usage;

import app.task.InstanceFactory;

import android.os.Parcel;

import app.status.ModeState;

public final class OptInRequestCallbacks extends UsageReportingCallbacksStub {
    public final InstanceFactory callback;
    public final UsageReportingProxy proxy;
    public final OptInOptionsChangedListenerStub listener;

    public OptInRequestCallbacks(UsageReportingProxy usageReportingProxy, InstanceFactory instanceFactory, OptInOptionsChangedListenerStub listenerStub) {
        proxy = usageReportingProxy;
        callback = instanceFactory;
        listener = listenerStub;
    }

    @Override
    public final void onUnregisterResult(ModeState status) {
        // A failed unregister ends the chain at once, and the new listener is never registered.
        if (!status.isSuccess()) {
            callback.complete();
            return;
        }
        OptInOptionsChangedListenerStub listenerStub = listener;
        if (listenerStub != null) {
            UsageReportingProxy usageReportingProxy = proxy;
            Parcel data = usageReportingProxy.obtainParcel();
            data.writeStrongBinder(listenerStub);
            // Writing this same object as the callback for the register request means its
            // onRegisterResult completes the task.
            data.writeStrongBinder(this);
            usageReportingProxy.sendTransaction(data, 4);
            return;
        }
        // There is no new listener to register, so the unregister alone finishes the request.
        callback.complete();
    }

    @Override
    public final void onRegisterResult(ModeState status) {
        if (!status.isSuccess()) {
            callback.complete();
        } else {
            callback.complete();
        }
    }
}
