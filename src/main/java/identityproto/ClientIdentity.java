/*
 * Holds the reporting client's id text as a message whose bo method answers numbered operation
 * codes. The class's static setup builds one shared default instance, runs p$1 on it and registers
 * it in b0_2.aC under this class. Requests through bo then get that instance, a fresh empty
 * message, a builder seeded with it, or the parser that parserFor gives.
 */
package identityproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The reporting client's identity attached to a feedback report: id (bit 1 of bitField0_), the stored client id as text.
 */
public final class ClientIdentity extends b0_2 implements h1_2 {
    /**
     * Set by this field initializer, which runs before the static block below, so the block always
     * finds an instance to prepare and register.
     */
    public static final ClientIdentity DEFAULT_INSTANCE = new ClientIdentity();
    public int bitField0_;
    public String id = "";

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ClientIdentity.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6; code
        // 2 and codes outside 1 to 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientIdentity();
            case 4:
                return new ClientIdentityBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
