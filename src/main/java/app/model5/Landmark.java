/*
 * Landmark stores an id, a label, an s0 category, a v2_2 bounds value and a private ItemMessage
 * location, and reaches its shared support objects through bo. DEFAULT_INSTANCE is made and
 * registered in b0_2.aC by the static block, and bo returns it directly, wraps it in q1_2,
 * ListBuilder or w_2, or makes a fresh Landmark for methodToInvoke 4. PARSER is built on first
 * request and then reused.
 */
package app.model5;

import app.map.ItemMessage;

import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Landmark extends b0_2 implements h1_2 {
    private ItemMessage location;
    public int id;
    public s0 category;
    public String label;
    public v2_2 bounds;
    public static final Landmark DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {

        DEFAULT_INSTANCE = new Landmark();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Landmark.class, DEFAULT_INSTANCE);
    }

    public Landmark() {

        // bounds gets v2_2.b through this local and category gets p1_2.e, so neither starts null;
        // label starts empty, id is 0 and location stays null.
        v2_2 _default = v2_2.b;
        this.category = p1_2.e;
        this.label = "";
        this.bounds = _default;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Six entries, with Vehicle.class as the third.
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", "", Vehicle.class, "", "", ""}));
            case 3:
                return new Landmark();
            case 4:
                // The ListBuilder wraps the shared default, not this instance.
                return new ListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once without the lock; only when it is null does the thread lock the class
                // and check again, so at most one w_2 is stored.
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (Landmark.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // Values with no case, such as 2 or 8, throw NullPointerException.
                throw null;
        }
    }

}
