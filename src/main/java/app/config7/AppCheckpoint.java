package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Checkpoints of the app's life that telemetry records, numbered in the order this build knows them. */
public enum AppCheckpoint implements f0_2 {
    APP_STARTED_COLD(0),
    APP_STARTED_HOT(1),
    APP_BACKGROUNDED(2),
    APP_CRASHED(3),
    APP_LOADED_WITH_NO_LABELS_ON_MAP(4),
    EXTERNAL_INVOCATION_STARTED(5),
    EXTERNAL_INVOCATION_COMPLETED(6),
    PROJECTED_APP_STARTED_COLD(7),
    PROJECTED_APP_STARTED_HOT(8),
    PROJECTED_APP_BACKGROUNDED(9),
    WIDGET_STARTED(10),
    RUNNING(11),
    USER_PREFERENCES_CHANGED(12);

    public final int number;

    AppCheckpoint(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static AppCheckpoint forNumber(int number) {
        for (AppCheckpoint value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
