/*
 * Address keeps a zip code and two strings, and answers every support request through one method,
 * bo, chosen by number: a constant byte 1, a q1_2 built around the shared default, a fresh
 * Address, a WaypointBuilder, the default itself, or the cached PARSER. The static block builds
 * DEFAULT_INSTANCE, calls p$1 on it and puts it into b0_2.aC under Address.class, so that object
 * exists before any call to bo hands it out.
 */
package app.model5;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Address extends b0_2 implements h1_2 {

    /**
     * Starts null and is filled once by bo; volatile lets a thread that skips the lock see a fully
     * built w_2.
     */
    private static volatile m1_2 PARSER;

    public static final Address DEFAULT_INSTANCE;

    public int zipCode;
    public String street;
    public String city;

    static {
        DEFAULT_INSTANCE = new Address();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Address.class, DEFAULT_INSTANCE);
    }

    public Address() {
        // Both strings start empty rather than null; zipCode keeps Java's default 0.
        this.street = "";
        this.city = "";
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        // The switch uses methodToInvoke minus one, so 7 selects case 6, while 2 (case 1) matches
        // no case.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", "", ""}));
            case 3:
                return new Address();
            case 4:
                return new WaypointBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (Address.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // Every other value, including 2, throws NullPointerException, since throw null
                // throws that exception.
                throw null;
        }
    }

}
