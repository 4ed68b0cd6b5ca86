/*
 * Vehicle records a fuel kind, a type, a capacity, a make and a model, and handles its support
 * requests through bo. The static block creates DEFAULT_INSTANCE, calls p$1 and places it in
 * b0_2.aC under Vehicle.class. bo then returns it or builds a q1_2, a SegmentBuilder or a
 * once-only w_2 around it, and methodToInvoke 4 makes a new Vehicle.
 */
package app.model5;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Vehicle extends b0_2 implements h1_2 {

    public int fuelKind;
    public String model;
    public int type;
    public int capacity;
    public String make;

    public static final Vehicle DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {

        DEFAULT_INSTANCE = new Vehicle();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Vehicle.class, DEFAULT_INSTANCE);
    }

    public Vehicle() {

        // fuelKind alone starts at 1 instead of 0; type and capacity keep 0, and make and model
        // start empty.
        this.fuelKind = 1;
        this.make = "";
        this.model = "";
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Six entries, with EnumVerifiers.VEHICLE third.
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", "", EnumVerifiers.VEHICLE, "", "", ""}));
            case 3:
                return new Vehicle();
            case 4:
                // SegmentBuilder, although VehicleBuilder is the one that Checkpoint and Step2
                // return.
                return new SegmentBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lock taken only while still null; the second read inside decides whether this
                // thread creates the w_2.
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (Vehicle.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // Any value without a case throws NullPointerException.
                throw null;
        }
    }

}
