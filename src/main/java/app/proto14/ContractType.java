package app.proto14;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of the contract-type enum field (numbers as app.map7.MapCallbacks reads them). */
public enum ContractType implements f0_2 {
    UNKNOWN(0),
    CONTRACT_HAPPY_MEAL(1),
    ALLOWLIST_TOS(2),
    UNRECOGNIZED(-1);

    public final int code;

    ContractType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.code;
    }

    /** The value of a known number, else null. */
    public static ContractType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return CONTRACT_HAPPY_MEAL;
            case 2:
                return ALLOWLIST_TOS;
            default:
                return null;
        }
    }
}
