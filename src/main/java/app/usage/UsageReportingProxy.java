package app.usage;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Client-side binder handle for the usage reporting service interface.
 */
public final class UsageReportingProxy extends BinderProxy {
    public UsageReportingProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
