/*
 * VehicleInfo holds model, plate, color, displayName and name strings plus a flags word, all
 * strings starting empty. Its bo returns the shared default instance, a lazily made w_2 parser, a
 * fresh VehicleInfo, a StopBuilder or a q1_2 over a four-entry array, and throws for any other
 * code. The static block builds defaultInstance, runs p$1 and stores it in b0_2.aC under
 * VehicleInfo.class.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VehicleInfo
extends b0_2
implements h1_2 {
    private static volatile m1_2 parser;
    public static final VehicleInfo defaultInstance;
    public String model;
    public String plate;
    public String color;
    public int flags;
    // Set by Incident.fromRemote under these names (bits 2 and 1); no other file names them.
    public String displayName = "";
    public String name = "";

    /**
     * The field initializers for displayName and name run before this body, so by its end all five
     * strings are empty and none is null.
     */
    public VehicleInfo() {
        this.model = "";
        this.plate = "";
        this.color = "";
    }

    // Dispatches on the operation index (n - 1); unknown indices throw.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = VehicleInfo.parser;
                if (currentParser != null) return currentParser;
                Class<VehicleInfo> clazz = VehicleInfo.class;
                // Without this lock, two threads could each build a w_2, and one would overwrite
                // the other's in parser.
                synchronized (clazz) {
                    currentParser = VehicleInfo.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(VehicleInfo.defaultInstance);
                        VehicleInfo.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new StopBuilder(defaultInstance);
            }
            case 3: {
                return new VehicleInfo();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                VehicleInfo instance = defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        defaultInstance = new VehicleInfo();
        defaultInstance.p$1();
        b0_2.aC.put(VehicleInfo.class, defaultInstance);
    }
}
