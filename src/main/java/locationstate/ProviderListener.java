package locationstate;

/** Hears when the device's location providers (GPS and network) are switched on or off. */
public interface ProviderListener {
    /** 0 when GPS and network are both off, 1 when at least one of them is on. */
    void onProviderStateChanged(int state);
}
