/*
 * Base of the random types; the static setup picks IMPLEMENTATION by SDK version.
 */
package app.random;

import app.platform.Descriptors;

public abstract class RandomSource {

    public static final SerializationProxy DEFAULT = new SerializationProxy();

    public static final RandomProvider IMPLEMENTATION;

    static {
        Integer sdkVersion = Descriptors.sdkVersion;
        // A null SDK version, or 34 and above, picks the platform provider; older versions use
        // ThreadLocalRandomProvider.
        IMPLEMENTATION = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new app.platform.random.Descriptors() : new ThreadLocalRandomProvider();
    }

    public RandomSource() {}

    public RandomSource(int i) {}
}
