package app.map;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum NetworkType implements f0_2 {
    EDGE(0),
    CDMA(1),
    IDEN(2),
    HSDPA(3),
    HSUPA(4),
    HSPA(5),
    HSPAP(6),
    EHRPD(7),
    LTE(8);

    public final int code;

    NetworkType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
