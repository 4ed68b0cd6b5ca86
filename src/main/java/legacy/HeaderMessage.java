/*
 * Holds a message with a text id and an int level number, and reaches all its framework hooks
 * through bo. The static block builds the default instance, runs p$1 on it and puts it in b0_2.aC
 * under this class. From then on, bo hands out that instance, fresh instances, builders and a
 * parser shared by the class.
 */
package legacy;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/** The legacy indoor level id: the footprint id as text and the level number. */
public final class HeaderMessage extends y_2 {
    public static final HeaderMessage defaultInstance;
    private static volatile m1_2 parser;
    // Presence bits: 1 = id, 2 = levelNumber.
    public int bitField0;
    public String id = "";
    public int levelNumber;
    /**
     * Holds 2 until a SET_INITIALIZED call stores 0 or 1, and the IS_INITIALIZED case returns it
     * as it stands.
     */
    private byte initialized = 2;

    static {
        HeaderMessage instance = new HeaderMessage();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(HeaderMessage.class, instance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // The hooks are numbered from 1, so methodId 1 lands on case 0; methodId 2 has no case
        // and, like any id outside 1 and 3 to 7, takes the default branch.
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return this.initialized;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                Object[] objects = {"", "", ""};
                return new q1_2(defaultInstance, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new HeaderMessage();
            }
            case 4 -> { // NEW_BUILDER
                return new HeaderMessageBuilder(defaultInstance);
            }
            case 5 -> { // GET_DEFAULT
                return defaultInstance;
            }
            case 6 -> { // GET_PARSER
                // Built at most once: the field is read into a local, checked again under the
                // class lock, and only then created and published through the volatile field.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (HeaderMessage.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> { // SET_INITIALIZED
                this.initialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
