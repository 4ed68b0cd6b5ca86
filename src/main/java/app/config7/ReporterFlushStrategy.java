/*
 * Enumerates four reporter flush strategies, each bound to a fixed int code from 0 to 3 that a()
 * returns.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum ReporterFlushStrategy implements f0_2 {
    UNKNOWN_UE3_REPORTER_FLUSH_STRATEGY(0),

    NONE(1),

    SEQUENTIAL_ON_UI_THREAD(2),

    WAIT_ON_UI_THREAD(3);

    public final int code;

    @Override
    public final int a() {
        return this.code;
    }

    @Override
    public final String toString() {
        // Prints the number, so WAIT_ON_UI_THREAD shows as 3.
        return Integer.toString(this.code);
    }

    private ReporterFlushStrategy(int i) {
        this.code = i;
    }
}
