package protos;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum StateAction implements f0_2 {
    LOCATION_CURRENT_STATE(0);

    public final int code;

    StateAction(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
