/*
 * Holds the RouteRequest message type, with two ints, an ItemMessage, a SharingProfile, a
 * SettingsConfig and an initialized byte. Its bo method answers numbered requests with a
 * descriptor, a new instance, a GenericBuilder, the shared default instance or a parser created
 * once. Request 1 reads the initialized byte, and request 2 or any number outside 1 and 3 to 7
 * sets it to 0 or 1.
 */
package app.map;

import builder.GenericBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.config7.SharingProfile;
import navigation.messages2.SettingsConfig;

public final class RouteRequest extends b0_2 implements h1_2 {

    // Protobuf-lite dispatch: the number selects the requested operation.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // For example, bo(5, x) gives i10 = 4 and returns a new GenericBuilder, while bo(1, x)
        // gives 0 and returns the flag.
        int i10 = i - 1;
        if (i10 != 0) {
            if (i10 == 2) {
                // The q1_2 array holds five empty strings.
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            if (i10 == 3) {
                return new RouteRequest();
            }
            if (i10 == 4) {
                return new GenericBuilder(defaultInstance);
            }
            if (i10 == 5) {
                return defaultInstance;
            }
            if (i10 == 6) {
                m1_2 parser = cachedParser;
                if (parser == null) {
                    // The unlocked first read keeps later calls from taking the lock once the
                    // parser exists, and the second read inside the lock stops a duplicate w_2.
                    synchronized (RouteRequest.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            }
            // The flag records only whether generatedMessage was null (0) or not (1). The method
            // then returns null rather than the flag.
            byte b;
            if (generatedMessage == null) {
                b = 0;
            } else {
                b = 1;
            }
            this.initialized = b;
            return null;
        }
        // Returns 2 until some call has passed through the branch above.
        return this.initialized;
    }

    /**
     * The access to p1_2.d causes p1_2 to be initialized no later than the first construction.
     */
    public RouteRequest() {
        // Reads the shared empty array; the value itself is not kept.
        Object[] emptyArray = p1_2.d;
    }

    private int pageCount;
    private int pageNumber;
    private ItemMessage entries;
    private SharingProfile bounds;
    private SettingsConfig cameraTarget;
    /**
     * Starts at 2, which bo never writes back.
     */
    private byte initialized = 2;
    public static final RouteRequest defaultInstance;
    private static volatile m1_2 cachedParser;

    static {
        // defaultInstance refers to this object before p$1 and aC.put run.
        RouteRequest pushResponse = new RouteRequest();
        defaultInstance = pushResponse;
        pushResponse.p$1();
        aC.put(RouteRequest.class, pushResponse);
    }
}
