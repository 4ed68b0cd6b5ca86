/*
 * A message with no fields of its own. Class init makes one instance, publishes it under two
 * static names and registers it in b0_2.aC. bo maps method ids to that instance, a new
 * SettingsMessage, a nested Builder, a q1_2 built from it, or what parserFor gives for it.
 */
package w7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The settings stored in the environment's proto data store. */
public final class SettingsMessage extends b0_2 implements h1_2 {
    public static final SettingsMessage defaultInstance;
    /**
     * Both static names hold the same object, so either may be compared by identity.
     */
    public static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage instance = new SettingsMessage();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(SettingsMessage.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Ids shift down by one: id 1 always reports 1, and id 2 or any id past 7 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SettingsMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link SettingsMessage}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
