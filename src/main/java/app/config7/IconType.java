package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum IconType implements f0_2 {
    SVG_INCIDENT_LIGHT(0),
    SVG_LIGHT(1),
    SVG_DARK(2);

    public final int code;

    IconType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
