/*
 * Four-value enum whose a() and toString() both return its numeric value, which here matches
 * declaration order (PREPARE 0 to NOTE 3).
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum EventPhase implements f0_2 {
    PREPARE(0),
    ACT(1),
    SUCCESS(2),
    NOTE(3);
    
    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    EventPhase(int i) {
        this.value = i;
    }
}
