/*
 * Generated-style message holding a string label and a list of items. The static block creates the
 * shared default instance, calls p$1 on it, registers it in b0_2.aC under this class, and builds a
 * descriptor from ToggleState's default instance, this instance, the number 525000002 and
 * k2_2.MESSAGE. Every generic operation is dispatched through bo by an op code.
 */
package app.messages3;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.messages2.SettingsBuilder;

import app.protos.ToggleState;

import app.messages5.Label;

public final class ListMessage extends b0_2 implements h1_2 {
    public  static final ListMessage DEFAULT_INSTANCE;
    public static final a0_2 descriptor;
    private int bitField0;
    /**
     * Starts at 2, a value the default branch of bo never writes, so a flag that was never stored
     * can be told apart from 0 and 1.
     */
    private byte memoizedIsInitialized = 2;
    public String label = "";
    public s0 items = p1_2.e;

    private static volatile m1_2 parser;

    static {
        ListMessage categoryEntry = new ListMessage();
        DEFAULT_INSTANCE = categoryEntry;
        categoryEntry.p$1();
        b0_2.aC.put(ListMessage.class, categoryEntry);
        descriptor = b0_2.C(ToggleState.DEFAULT_INSTANCE, categoryEntry, categoryEntry, null, 525000002, k2_2.MESSAGE);
    }

    // op selects the generated-message operation; any unlisted op stores the initialized flag
    @Override
    public final Object bo(int op, b0_2 arg1) {
        // Op 1 returns the flag, 3 the schema info, 4 a new message, 5 a builder, 6 the default
        // instance, and 7 the parser. Any other op, including 2, stores 1 when arg1 is non-null
        // and 0 when it is null. For example, bo(2, x) with a non-null x stores 1 and returns
        // null.
        switch (op - 1) {
            case 0:
                return memoizedIsInitialized;
            default:
                memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // The object array lists Label.class as the type of the message elements in items.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Label.class});
            case 3:
                return new ListMessage();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field lets a parser built on one thread be
                // seen by others, and locking on the class means only one w_2 is created.
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (ListMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
