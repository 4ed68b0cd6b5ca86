package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum StyleKind implements f0_2 {
    UNKNOWN_STYLE(0);

    public final int code;

    StyleKind(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
