package overlays;

import app.values2.LongId;

import com.google.android.libraries.navigation.internal.pk.h0_2;

/**
 * Shows callouts on the map.
 */
public interface CalloutHost {
    /** Shows the callout {@code callout} at {@code position}. */
    void showCallout(LongId callout, h0_2 position);
}
