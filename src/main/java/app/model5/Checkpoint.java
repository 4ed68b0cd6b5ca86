/*
 * Checkpoint holds a sequence number, a title, notes, a stop duration and a private WrapperMessage
 * timestamp, and serves its support requests through bo. The static block creates
 * DEFAULT_INSTANCE, calls p$1 on it and stores it in b0_2.aC keyed by Checkpoint.class. bo then
 * passes that shared object to q1_2, VehicleBuilder and w_2, while methodToInvoke 4 yields a new,
 * separate Checkpoint.
 */
package app.model5;

import app.map.WrapperMessage;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Checkpoint extends b0_2 implements h1_2 {
    private WrapperMessage timestamp;

    public String notes;
    public int sequence;
    public String title;
    public int stopDuration;

    public static final Checkpoint DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {

        DEFAULT_INSTANCE = new Checkpoint();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Checkpoint.class, DEFAULT_INSTANCE);
    }

    public Checkpoint() {

        this.title = "";
        // title and notes start empty; sequence and stopDuration stay 0 and timestamp stays null
        // until assigned.
        this.notes = "";
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                // Always the byte 1, whatever the instance holds, unlike the classes here that
                // keep memoizedIsInitialized.
                return Byte.valueOf((byte) 1);
            case 2:
                // Six entries, with EnumVerifiers.CHECKPOINT placed third.
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", "", EnumVerifiers.CHECKPOINT, "", "", ""}));
            case 3:
                return new Checkpoint();
            case 4:
                return new VehicleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read serves the usual case, and the second
                // read under the lock keeps two threads that both saw null from each making a w_2.
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (Checkpoint.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // Reached for methodToInvoke 2 or any value outside 1 and 3 to 7, and throws
                // NullPointerException.
                throw null;
        }
    }

}
