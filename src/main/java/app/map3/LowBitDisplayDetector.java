/*
 * Decides once, at construction, whether the display is low-bit: an explicit IsLowBitDisplay
 * preference wins, and otherwise the device name is matched against a fixed set.
 */
package app.map3;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

public final class LowBitDisplayDetector {
    public static final HashSet lowBitDevices;

    public final boolean isLowBit;

    static {
        lowBitDevices = new HashSet(Arrays.asList(new String[]{"anthias", "carp", "smelt", "sparrow",
                "sprat", "tetra", "wren"}));
    }

    public LowBitDisplayDetector(ValueHolder t) {
        super();
        final SharedPreferences sharedPreferences = (SharedPreferences) t.value;
        if (sharedPreferences.contains("IsLowBitDisplay")) {
            this.isLowBit = sharedPreferences.getBoolean("IsLowBitDisplay", false);
        } else {
            // Example: with no stored preference and Build.DEVICE equal to one of the listed
            // names, isLowBit is true; any other name gives false.
            this.isLowBit = LowBitDisplayDetector.lowBitDevices.contains(Build.DEVICE);
        }
    }
}
