/*
 * Holds one incident's type number as a b0_2 message and answers the base class's numbered
 * requests in bo: the shared default instance, fresh instances, builders and one lazily built w_2.
 * The static block creates and registers the default instance when the class is initialized, so
 * every request reaching bo already finds DEFAULT_INSTANCE set.
 */
package loggingproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The incident a prompt's user-generated-content log names (RoadClosurePrompt): its incident type's number (bitField0_ bit 1). The message info string is blank, as in the tree's other logging messages.
 */
public final class IncidentDetails extends b0_2 implements h1_2 {
    public static final IncidentDetails DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int bitField0_;
    public int incidentType;
    static {
        IncidentDetails defaultInstance = new IncidentDetails();
        // DEFAULT_INSTANCE is assigned before p$1 and the put, so bo cases 4 to 6 and the aC entry
        // all refer to this same object.
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(IncidentDetails.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Request numbers are one-based: method 1 lands on case 0 and yields 1, method 7 on case 6
        // yields the w_2, while method 2 or anything above 7 falls to default and gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IncidentDetails();
            case 4:
                return new IncidentDetailsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 result = parser;
                // parser is volatile and read again under the class lock, so threads racing here
                // build only one w_2 and every caller gets that same object.
                if (result == null) {
                    synchronized (IncidentDetails.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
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
