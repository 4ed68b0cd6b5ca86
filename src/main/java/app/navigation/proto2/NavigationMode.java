/*
 * Maps four navigation modes to the ints 0 to 3, which a() returns and toString prints.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum NavigationMode implements f0_2 {
    NAVIGATION_MODE_UNKNOWN(0),
    NAVIGATION_MODE_GUIDED(1),
    NAVIGATION_MODE_FREE(2),
    NAVIGATION_MODE_LITE(3);

    public final int value;

    NavigationMode(final int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Prints the number, so NAVIGATION_MODE_FREE.toString() gives "2"; name() still gives the
     * constant's name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
