/*
 * Holds four location-source booleans and a j0_2 options list, along with a second group of
 * booleans and a provider collection, and serves lifecycle requests through bo. Every instance
 * starts with options set to the shared c0_2.e value and providers set to its own new ArrayList.
 * bo returns the default instance, new instances, a MessageWrapperA, a lazily cached parser, or a
 * q1_2 built from the default instance and a six-entry array.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationOptions extends b0_2
implements h1_2 {
    public static final LocationOptions defaultInstance = new LocationOptions();
    public boolean useGps;
    public boolean useNetwork;
    public boolean useSensors;
    public boolean useCompass;
    /**
     * Every instance, the default one included, starts with this same shared c0_2.e reference
     * rather than a list of its own.
     */
    public j0_2 options = c0_2.e;
    private int bitField0;
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(LocationOptions.class, defaultInstance);
    }

    // Performs the generated-message operation selected by the method index.
    @Override
    public final Object bo(int method, b0_2 generatedMessage) {
        m1_2 liteParser;
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                liteParser = parser;
                                if (liteParser == null) {
                                    // Locks on the class, so at most one w_2 is created for
                                    // LocationOptions across all threads.
                                    synchronized (LocationOptions.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            // throw null raises a NullPointerException for request 2 and any
                            // number outside 1 to 7.
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new MessageWrapperA(defaultInstance);
                }
                return new LocationOptions();
            }
            // These six entries are passed by position to q1_2 along with the default instance.
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            generatedMessage = defaultInstance;
            return new q1_2(generatedMessage, "", objects);
        }
        return (byte)1;
    }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean fusedEnabled;
    public boolean gpsEnabled;
    public boolean highAccuracy;
    public boolean networkEnabled;
    /**
     * Unlike options, each instance gets its own new ArrayList. Adding to one instance's providers
     * therefore leaves the default instance's collection empty.
     */
    public java.util.Collection providers = new java.util.ArrayList();
}
