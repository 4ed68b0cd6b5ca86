/*
 * Three startup account states numbered 0 to 2; a() returns the number and toString prints it, so
 * SIGNED_OUT_AS_UNKNOWN prints 1.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum StartupAccountState implements f0_2 {
	UNKNOWN_STARTUP_EVENT_ACCOUNT_STATE(0),
	SIGNED_OUT_AS_UNKNOWN(1),
	RESTORED_AS_SIGNED_IN(2);
    public final int value;

    StartupAccountState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
