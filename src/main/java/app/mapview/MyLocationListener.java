/*
 * Declares attach and detach hooks, an enable switch, and state, count, alpha and feature queries
 * for implementers.
 */
package app.mapview;

import com.google.android.libraries.navigation.internal.pk.n0_2;

public interface MyLocationListener {
    void onAttach();

    void onDetach();

    int getState();

    void setEnabled(boolean enabled);

    int getCount();

    float getAlpha();

    boolean hasFeature(n0_2 coord);
}
