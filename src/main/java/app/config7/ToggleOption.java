/*
 * Extends y_2 rather than b0_2 and, unlike the sibling types, does not declare h1_2. Its bo
 * returns an ExtensionBuilder from app.map as its builder. It keeps a per-instance initialization
 * byte: case 0 reports it, and the default case sets it from whether the argument is null. The
 * other cases return a q1_2 with a null array, a new instance, DEFAULT_INSTANCE, or one cached w_2
 * parser.
 */
package app.config7;

import app.map.ExtensionBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class ToggleOption extends y_2 {
    private static volatile m1_2 PARSER;
    public static final ToggleOption DEFAULT_INSTANCE = new ToggleOption();
    /**
     * Starts at 2 and only the default case changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(ToggleOption.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch; unlisted values of method set the memoized initialization state.
    @Override
    public final Object bo(int method, b0_2 argument) {
        switch (method - 1) {
            case 0:
                // For a fresh ToggleOption this returns 2.
                return memoizedIsInitialized;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ToggleOption();
            case 4:
                // The builder wraps the shared default rather than the receiver.
                return new ExtensionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ToggleOption.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Trace: bo(2, null) stores 0 and bo(2, someMessage) stores 1. Each returns null,
                // and only the receiving instance is affected.
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
