/*
 * Models one layer property as a message on the b0_2 base. The static block builds, initializes
 * and registers the single default instance, and bo answers numbered requests with that instance,
 * a new instance, a builder or a shared parser.
 */
package layers;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** One key/value property of a map layer: key (bit 1 of bitField0) and value (bit 2). */
public final class JsonObject2 extends b0_2 implements h1_2 {
    public static final JsonObject2 defaultInstance;
    private static volatile m1_2 parser;
    public int bitField0;
    public String key = "";
    public String value = "";

    static {
        JsonObject2 instance = new JsonObject2();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(JsonObject2.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Requests are 1-based, so method 1 lands on case 0, and method 2 and any number past 7
        // fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", new Object[] {"", "", ""});
            case 3:
                return new JsonObject2();
            case 4:
                return new JsonObject2Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Reads the volatile field once, then rechecks it under the class lock, so racing
                // first calls build only one w_2 and later calls skip the lock.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (JsonObject2.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
