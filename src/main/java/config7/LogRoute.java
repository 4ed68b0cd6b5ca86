package config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Where a client option routes its logs; each value picks the ReportDestination of the same name. */
public enum LogRoute implements f0_2 {
    // Numbers as ReportDestination numbers the same names.
    GMM_SERVER_ONLY(0),
    CLEARCUT_SERVICE_ONLY(1),
    DUAL_WRITE(2),
    NON_LOG204_CLEARCUT_ONLY_LOG204_GMM_SERVER_ONLY(3),
    NON_LOG204_CLEARCUT_ONLY_LOG204_DUAL_WRITE(4);

    public final int code;

    LogRoute(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The wire number of this value. */
    public final int getNumber() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static LogRoute forNumber(int number) {
        for (LogRoute value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }

    /** {@link #forNumber} under the name its callers give it. */
    public static LogRoute fromCode(int number) {
        return forNumber(number);
    }
}
