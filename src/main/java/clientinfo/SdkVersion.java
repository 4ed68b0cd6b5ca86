/*
 * Holds the major, minor and patch parts of an SDK version as a message, set up like ClientInfo: a
 * default instance registered in b0_2.aC, and a bo method that picks a result by method number.
 */
package clientinfo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The maps SDK version a client reports: major, minor and patch, with presence bits 1, 2 and 4
 * in bitField.
 */
public final class SdkVersion extends b0_2 implements h1_2 {
    public static final SdkVersion defaultInstance;
    private static volatile m1_2 parser;
    public int bitField;
    public int major;
    public int minor;
    public int patch;

    static {
        // Every later bo call that asks for the default returns this same object.
        SdkVersion instance = new SdkVersion();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(SdkVersion.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // As in ClientInfo, method n selects case n-1, so 5 gives an SdkVersionBuilder and 7 the
        // parser; 2 and any number past 7 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new SdkVersion();
            case 4:
                return new SdkVersionBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: a thread that loses the race finds the parser already
                // set inside the lock and uses that one.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (SdkVersion.class) {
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
