package api;

/** Told about taps on the map (see MapUiSettings.setMapClickListener). */
public interface MapClickListener {
}
