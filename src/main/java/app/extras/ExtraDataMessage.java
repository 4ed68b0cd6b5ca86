package app.extras;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/**
 * The message app.messages4.DescriptorRegistry's extension extraData carries: a picked feature's
 * extra data, a list of extras.Entry. app.extras.ExtraData is another concept (the condition hook
 * of app/dispatch3), hence the distinct name.
 */
public final class ExtraDataMessage extends b0_2 implements h1_2 {
    public static final ExtraDataMessage DEFAULT_INSTANCE;
    public s0 entries = p1_2.e;

    static {
        ExtraDataMessage instance = new ExtraDataMessage();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(ExtraDataMessage.class, instance);
    }

    /** The default instance, under the other name its users give it. */
    public static final ExtraDataMessage defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtraDataMessage();
            case 4:
                return new ExtraDataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
