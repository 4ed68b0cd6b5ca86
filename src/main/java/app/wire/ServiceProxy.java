package app.wire;

import android.os.IBinder;

import binder.BaseServiceProxy;

public final class ServiceProxy extends BaseServiceProxy {
    /**
     * Passes the binder, string and int unchanged to BaseServiceProxy.
     */
    public ServiceProxy(IBinder binderproxy, String s, int i)
    {
        super(binderproxy, s, i);
    }
}
