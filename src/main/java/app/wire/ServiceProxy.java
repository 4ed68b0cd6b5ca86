/*
 * Wraps a binder by passing it, a string and an int unchanged to BinderProxy.
 */
package app.wire;

import android.os.IBinder;

import binder.BinderProxy;

public final class ServiceProxy extends BinderProxy {
    public ServiceProxy(IBinder binderproxy, String s, int i)
    {
        super(binderproxy, s, i);
    }
}
