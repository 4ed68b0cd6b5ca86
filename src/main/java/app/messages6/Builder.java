package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** A message type of this package (a field type of ProviderSettings); its users read no fields of it. */
public final class Builder extends b0_2 implements h1_2 {
    public static final Builder DEFAULT_INSTANCE;

    static {
        Builder defaultInstance = new Builder();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Builder.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final Builder defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Builder();
            case 4:
                return new com.google.android.libraries.navigation.internal.proto.MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
