package app.proto3;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum MapFactsType implements f0_2 {
    UNKNOWN_MAP_FACTS_TYPE(0),
    ADMINISTRATIVE_AREA1(1),
    ADMINISTRATIVE_AREA2(2),
    COUNTRY(3),
    LOCALITY(4),
    POSTAL_CODE(5),
    SCHOOL_DISTRICT_V2(6);

    public final int code;

    MapFactsType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
