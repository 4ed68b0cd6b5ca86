/*
 * Declares a message type with two int fields, primary and secondary, both starting at 0. The
 * static block builds and registers its default instance, and bo serves it, new instances,
 * MessageWrapper objects, a q1_2 and one shared w_2.
 */
package app.model4;

import progress.ProgressState;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PositionSettings extends b0_2 implements h1_2 {
    public static final PositionSettings defaultInstance;
    private static volatile m1_2 parser;
    private int bitField0;
    public int primary = 0;
    public int secondary = 0;

    // Answers the runtime's per-message requests, selected by operation number.
    @Override
    public final Object bo(int what, b0_2 arg0) {
        // Subtracting one maps what = 3 to the q1_2 case and what = 7 to the w_2. What = 2 and
        // unlisted values reach throw null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three strings precede ProgressState.verifier. The array is rebuilt on each call
                // and passed to q1_2 with the default instance.
                Object[] objArr = {"", "", "", ProgressState.verifier};
                return new q1_2(defaultInstance, "", objArr);
            case 3:
                return new PositionSettings();
            case 4:
                return new MessageWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field keeps a single w_2 even under
                // concurrent first calls.
                m1_2 parserTmp = parser;
                if (parserTmp == null) {
                    synchronized (PositionSettings.class) {
                        parserTmp = parser;
                        if (parserTmp == null) {
                            w_2 parserDup = new w_2(defaultInstance);
                            parserTmp = parserDup;
                            parser = parserDup;
                        }
                    }
                    return parserTmp;
                }
                return parserTmp;
            default:
                break;
        }
        throw null;
    }

    static {
        // The default goes through p$1 before being stored and registered under
        // PositionSettings.class.
        PositionSettings positionSettings = new PositionSettings();
        positionSettings.p$1();
        defaultInstance = positionSettings;
        b0_2.aC.put(PositionSettings.class, positionSettings);
    }
}
