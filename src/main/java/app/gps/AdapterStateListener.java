package app.gps;

/** Hears when the Bluetooth adapter is switched on or off. */
public interface AdapterStateListener {
    void onAdapterStateChanged();
}
