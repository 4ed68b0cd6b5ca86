// Stand-in for the Play-services client base (outside code, not served here) that the tree's service
// clients extend: phenotype.PhenotypeClient and app.usage.UsageReportingClient. Each subclass names its
// service (start action, interface descriptor, lowest accepted service APK version, API feature list) and
// turns the service's binder into its proxy (asInterface). No Play-services process runs here, so this base
// never binds: there is no connection to open, and getService() fails the way a dead service does, with a
// RemoteException (DeadObjectException) passed on undeclared, as the tree's proxies pass theirs on
// (UsageReportingProxy.sendTransaction); UsageReportingClient.disconnect catches it as a RemoteException.
// Both subclasses hand in the same three stand-in types: the adapter (gmsclient.ItemAdapter), the connection
// callbacks (callbacks.Lane2) and the failure listener (callbacks.ConfigFactory); nothing here calls them.
package gmsclient;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.notification4.FeatureVersion;

public abstract class Condition2 {
    /**
     * Takes what a client is made with: the int is the subclass's own (PhenotypeClient's client
     * settings, UsageReportingClient's 41). None of it is used, as nothing is bound here.
     */
    public Condition2(
            Context context,
            Looper looper,
            int clientSettings,
            ItemAdapter adapter,
            callbacks.Lane2 connectionCallbacks,
            callbacks.ConfigFactory failureListener) {
    }

    /** Lowest service APK version the subclass accepts. */
    public abstract int getMinApkVersion();

    /** API features the subclass asks the service for. */
    public abstract FeatureVersion[] getApiFeatures();

    /** Intent action that starts the subclass's service. */
    public abstract String getServiceAction();

    /** Interface descriptor of the subclass's service binder. */
    public abstract String getDescriptor();

    /** Turns the service's binder into the subclass's interface (null for a null binder). */
    public abstract IInterface asInterface(IBinder binder);

    /** Whether the client may be used; the base says no, as no service is reachable here. */
    public boolean isAvailable() {
        return false;
    }

    /**
     * The bound service's interface. Nothing is ever bound here, so this always fails like a call to
     * a dead service: a DeadObjectException, passed on without being declared.
     */
    public IInterface getService() {
        throw Condition2.<RuntimeException>passOn(
                new DeadObjectException("no services process to bind " + getDescriptor()));
    }

    /** Ends the connection; as none was opened, there is nothing to release. */
    public void disconnect() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T passOn(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
