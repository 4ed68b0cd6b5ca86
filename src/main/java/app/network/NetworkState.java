package app.network;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the device offers for network-based work, read from its system features. */
public final class NetworkState {
    /** Whether the device can find its location from the network. */
    public final DeviceFeature networkLocation;

    public NetworkState(Context context) {
        PackageManager packageManager = context.getPackageManager();
        this.networkLocation = new DeviceFeature(
                packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK));
    }

    /** One system feature of the device. */
    public static final class DeviceFeature {
        private final boolean enabled;

        public DeviceFeature(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
