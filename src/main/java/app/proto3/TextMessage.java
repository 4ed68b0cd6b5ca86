/*
 * Defines a message type holding a text string, a StyleRule source and a private bitField0_, whose
 * bo method keeps a per-instance initialization flag: request 1 reads memoizedIsInitialized and
 * any request missing cases 0 and 2 to 6 writes it from whether arg is null. Other requests return
 * a q1_2 with a three-entry array, a fresh instance, a WrappedMessage around the default, the
 * default itself, or a lazily built shared parser. The static block prepares DEFAULT_INSTANCE and
 * registers it in b0_2.aC under this class.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages5.StyleRule;

public final class TextMessage extends b0_2
        implements h1_2 {
    private int bitField0_;
    public StyleRule source;
    public String text;
    /**
     * Starts at 2, a value neither write in bo produces, so a read before any write returns 2;
     * after a write it holds 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(int method, b0_2 arg) {
        Object message;
        // Request 2 has no case here, so it, like any unlisted number, lands in default, sets the
        // flag and returns null instead of throwing.
        switch (method - 1) {
            case 0:
                // Autoboxed to Byte; for example, a fresh instance answers 2, then bo(2, this)
                // sets 1 and this case answers 1, while bo(2, null) would set 0.
                return this.memoizedIsInitialized;
            case 2:
                // Three entries, as many as the instance fields before memoizedIsInitialized; all
                // are empty strings.
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                message = new q1_2(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                message = new TextMessage();
                break;
            case 4:
                // WrappedMessage wraps DEFAULT_INSTANCE, not the instance bo is called on.
                message = new WrappedMessage(DEFAULT_INSTANCE);
                break;
            case 5:
                message = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                m1_2 result = PARSER;
                if (result == null) {
                    Class type = TextMessage.class;
                    synchronized (type) {
                        // The second read under the lock prevents two threads from each creating
                        // and storing a parser.
                        result = PARSER;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                message = result;
                break;
            default:
                // Records whether the message has been initialized.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                message = null;
                break;
        }
        return message;
    }

    static {
        // DEFAULT_INSTANCE is built earlier in textual order, so its constructor has set text
        // before this block prepares and registers it.
        TextMessage textMessage = DEFAULT_INSTANCE;
        textMessage.p$1();
        b0_2.aC.put(TextMessage.class, textMessage);
    }

    public TextMessage() {
        Object unused = p1_2.d;
        // text starts as an empty string rather than null, while source stays null until assigned.
        this.text = "";
    }
}
