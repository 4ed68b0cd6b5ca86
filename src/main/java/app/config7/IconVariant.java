package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum IconVariant implements f0_2 {
    SVG_LIGHT(0),
    SVG_DARK(1),
    SVG_INCIDENT_LIGHT(2);

    public final int code;

    IconVariant(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
