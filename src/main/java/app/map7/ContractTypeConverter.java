package app.map7;

import com.google.android.libraries.navigation.internal.proto.k0_2;

import app.proto14.ContractType;

/**
 * The contract-type list converter of app.map7.MapCallbacks (its k0_2 role), on its own so messages'
 * RootMessage can use it without the rest of the merged callbacks class.
 */
public final class ContractTypeConverter implements k0_2 {
    /** Maps a stored number to ContractType; numbers other than 0, 1 and 2 give UNRECOGNIZED (never null). */
    @Override
    public Object a(int number) {
        switch (number) {
            case 0: return ContractType.UNKNOWN;
            case 1: return ContractType.CONTRACT_HAPPY_MEAL;
            case 2: return ContractType.ALLOWLIST_TOS;
            default: return ContractType.UNRECOGNIZED;
        }
    }
}
