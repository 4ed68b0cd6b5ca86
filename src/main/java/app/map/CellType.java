package app.map;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum CellType implements f0_2 {
    OTHER_CELL_NETWORK(0);

    public final int code;

    CellType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static CellType forNumber(int number) {
        for (CellType value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
