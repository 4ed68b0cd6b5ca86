/*
 * Service client for the Google Play services phenotype service. Its overrides give the Condition2
 * base class the intent action, the interface descriptor, a minimum APK version and the feature
 * list. The constructor passes the context, looper, settings and callbacks straight to that base
 * class. asInterface turns the bound IBinder into a PhenotypeServiceProxy and reuses a local proxy
 * when the binder already supplies one.
 */
package phenotype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import gmsclient.ItemAdapter;
import app.notification4.FeatureVersion;
import flags.PhenotypeFeatures;

import gmsclient.Condition2;

import callbacks.ConfigFactory;
import callbacks.Lane2;

public final class PhenotypeClient extends Condition2 {
    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    public final FeatureVersion[] getApiFeatures() {
        return PhenotypeFeatures.ALL;
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface =
                binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        // queryLocalInterface returns an object only for an in-process binder with this
        // descriptor, and reusing that object avoids wrapping the binder a second time.
        if (localInterface instanceof PhenotypeServiceProxy) {
            return (PhenotypeServiceProxy) localInterface;
        }
        // A remote binder is wrapped with the same descriptor string and the code 2.
        return new PhenotypeServiceProxy(
                binder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 2);
    }

    public PhenotypeClient(
            Context context,
            Looper looper,
            int clientSettings,
            ItemAdapter adapter,
            Lane2 connectionCallbacks,
            ConfigFactory failedCallback) {
        super(context, looper, clientSettings, adapter, connectionCallbacks, failedCallback);
    }
}
