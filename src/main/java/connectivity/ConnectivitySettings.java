package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online now: its active network is connected. Read afresh on every call,
 * so the connectivity readiness signal follows each connectivity change.
 */
public final class ConnectivitySettings {
    public final ConnectivityManager connectivityManager;

    public ConnectivitySettings(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isEnabled() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
