/*
 * Carries two long times, a string label, a count, a priority, a retry count and a
 * CompositeSettings reference, next to a shared default instance that class loading prepares with
 * p$1 and registers in b0_2.aC. bo serves that default, fresh instances, a ProtoBuilder, a q1_2
 * built from an eight-entry array and a lazily created shared w_2.
 */
package app.config7;

import app.map.CompositeSettings;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationUpdate2 extends b0_2 implements h1_2 {
    public static final LocationUpdate2 defaultInstance = new LocationUpdate2();
    private static volatile m1_2 parser;
    public int bitField0;
    public long endTimeMillis;
    public long startTimeMillis;
    /**
     * label starts non-null in every instance, while location stays null until something assigns
     * it.
     */
    public String label = "";
    public int count;
    public CompositeSettings location;
    public int priority;
    public int retryCount;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(LocationUpdate2.class, defaultInstance);
    }


    // Returns the object requested by the operation index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The eight entries match the count of instance fields declared above; the array
                // is rebuilt on each call with operation 3.
                Object[] fieldInfo = {"", "", "", "", "", "", "", ""};
                return new q1_2(defaultInstance, "", fieldInfo);
            case 3:
                return new LocationUpdate2();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The double check means the w_2 is built at most once; after that the lock is
                // skipped because the volatile field is already set.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (LocationUpdate2.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
        }
    }
}
