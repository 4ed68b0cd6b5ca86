package app.payload;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The payload sub-message of app.config7.RequestEnvelope; the tree reads no fields of it. app.payload.Payload is another concept (the event payload holding a value, read by app/navigation9/RouteChangeHandler), hence the distinct name. */
public final class PayloadMessage extends b0_2 implements h1_2 {
    public static final PayloadMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    static {
        PayloadMessage defaultInstance = new PayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(PayloadMessage.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final PayloadMessage defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PayloadMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (PayloadMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    /** Builder of {@link PayloadMessage}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
