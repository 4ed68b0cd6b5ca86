package i6;

import model.MarkerOptions;

/** A map as the public map API hands it to a screen that draws on it. */
public interface b_2 {
    /** Adds a marker with the given options and returns it. */
    k6.o_2 a(MarkerOptions options);

    /** Makes the camera follow the device's location with the given perspective (0 tilted, re-centred). */
    void c(int perspective);
}
