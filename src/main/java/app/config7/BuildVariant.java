package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum BuildVariant implements f0_2 {
    RELEASE(0);

    public final int code;

    BuildVariant(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
