/*
 * Lists four constants, each holding a fixed integer from 0 to 3 that a() returns. toString prints
 * that integer instead of the constant name, so the constant numbered 2 prints "2".
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum LogMechanism implements f0_2 {
    UNKNOWN_NAVIGATION_SDK_LOG_MECHANISM(0),
    UE3_ONLY(1),
    CLEARCUT_ONLY(2),
    UE3_AND_CLEARCUT(3);

    public final int number;

    private LogMechanism(int value) {
        this.number = value;
    }

    @Override
    public final int a() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
