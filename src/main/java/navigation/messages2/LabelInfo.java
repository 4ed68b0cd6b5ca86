/*
 * Defines a b0_2 subtype holding a few public text and number fields, with one default instance
 * built, passed to p$1 and stored in b0_2.aC under LabelInfo.class at class load. bo maps an
 * integer code to a constant init byte of 1, a new instance, a q1_2 over the default instance and
 * a four-entry array, a LabelWrapper, the default instance or a lazily created w_2.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LabelInfo extends b0_2 implements h1_2 {
    public int bitField0;
    public float ratio;
    public static final LabelInfo defaultInstance;
    private static volatile m1_2 parser;
    public String description;
    public String name;
    // Written and read by LevelId (toProto/fromProto) under this name (bit 1); no other file names it.
    public String id = "";

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new LabelInfo();
            case 2: {
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };
                return new q1_2(defaultInstance,
                        "",
                        fields);
            }
            case 4:
                return new LabelWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    synchronized (LabelInfo.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        // Codes with no case, such as 2 or 8, fall out of the switch to throw null, which raises a
        // NullPointerException.
        throw null;
    }

    /**
     * name and description start as empty strings rather than null, like id; ratio and bitField0
     * stay at zero.
     */
    public LabelInfo() {
        this.name = "";
        this.description = "";
    }

    static {
        defaultInstance = new LabelInfo();
        defaultInstance.p$1();
        b0_2.aC.put(LabelInfo.class, defaultInstance);
    }

}
