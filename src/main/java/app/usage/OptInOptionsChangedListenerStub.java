/*
 * Binder listener that turns incoming transaction code 2 into a call on the wrapped ServiceCache,
 * passing a fresh AppCallbacks. The parcel's contents are never read.
 */
package app.usage;

import android.os.Parcel;

import app.imageloader.ServiceCache;
import config.collection.AppCallbacks;
import app.binder.Condition2;

public final class OptInOptionsChangedListenerStub extends Condition2 {
    public final ServiceCache callback;

    public OptInOptionsChangedListenerStub(ServiceCache serviceCache) {
        super("com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener", 3);
        callback = serviceCache;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, which reports the transaction as unhandled.
        if (i != 2) {
            return false;
        }
        callback.execute2(new AppCallbacks());
        return true;
    }
}
