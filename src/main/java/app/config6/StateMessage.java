/*
 * Defines a message type extending y_2 that holds two ints, a RouteMessage and a HeaderSource,
 * with the same initialized byte scheme as SettingsMessage. Loading the class creates the default
 * instance, runs p$1 and registers it through b0_2.aC.put. bo reports or rewrites the initialized
 * byte, builds descriptors that include ItemAdapter.INSTANCE, wraps the default in
 * SettingsWrapper, and creates the parser once.
 */
package app.config6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import headers.HeaderSource;
import proto2.RouteMessage;

// -------------------------------------------------------------
// StateMessage
// -------------------------------------------------------------
public final class StateMessage extends y_2 {
    public static final StateMessage defaultInstance = new StateMessage();
    private static volatile m1_2 parser;
    public int intValue;
    /**
     * Both reference fields start null on a new instance.
     */
    public RouteMessage route;
    public int secondIntValue;
    public HeaderSource header;
    /**
     * 2 until the default branch stores 0 or 1.
     */
    private byte initialized = 2;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(StateMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                // Returns the per-instance byte, so each instance answers separately from
                // defaultInstance.
                return this.initialized;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                Object[] objects = {
                        "", "", "", ItemAdapter.INSTANCE, ""
                };
                return new q1_2(defaultInstance, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new StateMessage();
            }
            case 4 -> { // NEW_BUILDER
                // Always wraps the shared default instance, even when bo is called on another
                // instance.
                return new SettingsWrapper(defaultInstance);
            }
            case 5 -> { // GET_DEFAULT
                return defaultInstance;
            }
            case 6 -> { // GET_PARSER
                // Reads the volatile field once into a local, then rechecks it under the class
                // lock before creating the parser.
                m1_2 liteParser = StateMessage.parser;
                if (liteParser == null) {
                    synchronized (StateMessage.class) {
                        liteParser = StateMessage.parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            StateMessage.parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> { // SET_INITIALIZED
                // Every unlisted id, for example 2 or 8, lands here. A null arg stores 0, a
                // non-null one stores 1, and the branch returns null.
                this.initialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
