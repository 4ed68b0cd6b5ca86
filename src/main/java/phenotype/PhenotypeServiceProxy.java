/*
 * Binder proxy for the phenotype service that passes the binder, descriptor and code straight to
 * BinderProxy.
 */
package phenotype;

import android.os.IBinder;

import binder.BinderProxy;

public final class PhenotypeServiceProxy extends BinderProxy {
    public PhenotypeServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
