package clientproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The client properties a feedback request carries: requestSource (bit 0x10000 of bitField0_, 89 for
 * the navigation feedback of app.pelvator.incident.IncidentReporter).
 */
public final class ClientProperties extends b0_2 implements h1_2 {
    public static final ClientProperties DEFAULT_INSTANCE = new ClientProperties();
    public int bitField0_;
    public int requestSource;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ClientProperties.class, DEFAULT_INSTANCE);
    }

    /**
     * Called on the builder's message once its fields are set, before it is built; the tree gives it no
     * other effect (the request source is already set and marked).
     */
    public final void prepare() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientProperties();
            case 4:
                return new ClientPropertiesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
