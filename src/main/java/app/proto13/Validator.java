/*
 * Decides whether a number is among the codes accepted for one enum kind, with one instance per
 * kind of check. The static block makes thirty shared instances, VALIDATOR_0 through VALIDATOR_29,
 * whose only state is the final type chosen at construction. a(i) switches on that type and either
 * tests a fixed set or range of numbers or asks a lookup helper, treating a null or 0 result as
 * unknown. Type 29, and any type without its own case, falls to the default branch.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.h0_2;

import lookup.EnumCodes;
import app.maps.MapUtils;
import navigation.NavigationCodes;
import app.util6.Utils;

public final class Validator implements h0_2 {
    // Verifiers named in message info arrays whose enum nothing in the tree names: they accept every number.
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier INT_ENUM_FLAG_VALIDATOR = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier INT_ENUM_VALIDATOR = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier LIST_MESSAGE_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier NAMED_RECORD_LEADING_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier NAMED_RECORD_TRAILING_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier ROUTE_ID = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier ROUTE_OPTIONS = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier ROUTE_QUERY = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier ROUTE_REQUEST = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier ROUTE_STEP = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    /**
     * Each constant's suffix equals the type it is built with; they are declared in text order,
     * but the static block assigns them numerically from 0 to 29.
     */
    public static final Validator VALIDATOR_0;
    public static final Validator VALIDATOR_1;
    public static final Validator VALIDATOR_10;
    public static final Validator VALIDATOR_11;
    public static final Validator VALIDATOR_12;
    public static final Validator VALIDATOR_13;
    public static final Validator VALIDATOR_14;
    public static final Validator VALIDATOR_15;
    public static final Validator VALIDATOR_16;
    public static final Validator VALIDATOR_17;
    public static final Validator VALIDATOR_18;
    public static final Validator VALIDATOR_19;
    public static final Validator VALIDATOR_2;
    public static final Validator VALIDATOR_20;
    public static final Validator VALIDATOR_21;
    public static final Validator VALIDATOR_22;
    public static final Validator VALIDATOR_23;
    public static final Validator VALIDATOR_24;
    public static final Validator VALIDATOR_25;
    public static final Validator VALIDATOR_26;
    public static final Validator VALIDATOR_27;
    public static final Validator VALIDATOR_28;
    public static final Validator VALIDATOR_29;
    public static final Validator VALIDATOR_3;
    public static final Validator VALIDATOR_4;
    public static final Validator VALIDATOR_5;
    public static final Validator VALIDATOR_6;
    public static final Validator VALIDATOR_7;
    public static final Validator VALIDATOR_8;
    public static final Validator VALIDATOR_9;
    /**
     * Selects the branch a takes; it is final, so a given instance always gives the same answer
     * for the same number.
     */
    public final int type;

    static {
        // These thirty are the only instances created here, but the constructor is public, so any
        // type outside 0 to 28 it receives gets the default check.
        VALIDATOR_0 = new Validator(0);
        VALIDATOR_1 = new Validator(1);
        VALIDATOR_2 = new Validator(2);
        VALIDATOR_3 = new Validator(3);
        VALIDATOR_4 = new Validator(4);
        VALIDATOR_5 = new Validator(5);
        VALIDATOR_6 = new Validator(6);
        VALIDATOR_7 = new Validator(7);
        VALIDATOR_8 = new Validator(8);
        VALIDATOR_9 = new Validator(9);
        VALIDATOR_10 = new Validator(10);
        VALIDATOR_11 = new Validator(11);
        VALIDATOR_12 = new Validator(12);
        VALIDATOR_13 = new Validator(13);
        VALIDATOR_14 = new Validator(14);
        VALIDATOR_15 = new Validator(15);
        VALIDATOR_16 = new Validator(16);
        VALIDATOR_17 = new Validator(17);
        VALIDATOR_18 = new Validator(18);
        VALIDATOR_19 = new Validator(19);
        VALIDATOR_20 = new Validator(20);
        VALIDATOR_21 = new Validator(21);
        VALIDATOR_22 = new Validator(22);
        VALIDATOR_23 = new Validator(23);
        VALIDATOR_24 = new Validator(24);
        VALIDATOR_25 = new Validator(25);
        VALIDATOR_26 = new Validator(26);
        VALIDATOR_27 = new Validator(27);
        VALIDATOR_28 = new Validator(28);
        VALIDATOR_29 = new Validator(29);
    }

    public Validator(int i) {
        this.type = i;
    }

    // Tells whether the number is a known value of the enum selected by type.
    @Override
    public final boolean a(int i) {
        // Each case returns directly, so no case falls through into the next.
        switch (this.type) {
            case 0:
                // Helper-based cases accept a number when the helper gives a nonzero result and
                // reject it when the result is 0.
                return NavigationCodes.fromCode(i) != 0;
            case 1:
                return i >= 0 && i <= 7; // the codes app.maps.util2.NavigationHelpers.enumCodeToValue maps
            case 2:
                return EnumCodes.primaryFromCode(i) != 0;
            case 3:
                // Types 3, 4, 10, 11, 12, 20, 22 and 27 accept exactly 0, 1 and 2; e.g.
                // VALIDATOR_3.a(2) is true while a(3) and a(-1) are false.
                return i == 0 || i == 1 || i == 2;
            case 4:
                return i == 0 || i == 1 || i == 2;
            case 5:
                // Lookup cases like this accept a number exactly when forNumber returns a non-null
                // constant.
                return ConfigFactory.forNumber(i) != null;
            case 6:
                return DistanceUnit.forNumber(i) != null;
            case 7:
                // So VALIDATOR_7 accepts 0 and every positive int up to Integer.MAX_VALUE and
                // rejects only negatives.
                return i >= 0; // range not given by the tree (RouteRequest here is a message, no enum)
            case 8:
                return EnumCodes.secondaryFromCode(i) != 0;
            case 9:
                return Utils.incrementIndexBelow9(i) != 0;
            case 10:
                return i == 0 || i == 1 || i == 2;
            case 11:
                return i == 0 || i == 1 || i == 2;
            case 12:
                return i == 0 || i == 1 || i == 2;
            case 13:
                // Type 13 is the only two-value set here, accepting 0 and 1.
                return i == 0 || i == 1;
            case 14:
                // The nested conditional maps 0 to PREPARE, 1 to ACT, 2 to SUCCESS, 3 to NOTE and
                // anything else to null, so type 14 accepts 0 to 3; e.g. 4 fails every test,
                // yields null and returns false.
                return (i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : EventPhase.NOTE : EventPhase.SUCCESS : EventPhase.ACT : EventPhase.PREPARE) != null;
            case 15:
                return IncidentType.forNumber(i) != null;
            case 16:
                return i >= 0 && i <= 3; // the codes app.common2.CommonUtils.mapEnumCode maps
            case 17:
                return RepeatedFieldWrapper.forNumber(i) != null;
            case 18:
                return Severity.forNumber(i) != null;
            case 19:
                return Alignment.fromNumber(i) != null;
            case 20:
                return i == 0 || i == 1 || i == 2;
            case 21:
                // The zero-means-unknown rule, applied to the value that
                // android.support.v4.media.session.b_2.a returns.
                return android.support.v4.media.session.b_2.a(i) != 0;
            case 22:
                return i == 0 || i == 1 || i == 2;
            case 23:
                GuidanceMode mode;
                // Only 1 to 6 map to a GuidanceMode, so type 23 rejects 0 as well as 7 and up;
                // e.g. 3 gives DRAGGING and is accepted.
                switch (i) {
                    case 1: mode = GuidanceMode.SUMMARY; break;
                    case 2: mode = GuidanceMode.STEPS; break;
                    case 3: mode = GuidanceMode.DRAGGING; break;
                    case 4: mode = GuidanceMode.TURN_BY_TURN; break;
                    case 5: mode = GuidanceMode.MIXED; break;
                    case 6: mode = GuidanceMode.TURN_BY_TURN_STEPS; break;
                    default: mode = null; break;
                }
                return mode != null;
            case 24:
                return MapUtils.incrementWide(i) != 0;
            case 25:
                // Type 25 accepts 0 to 4 and type 26 accepts 0 to 8, both contiguous ranges
                // written as equality chains.
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
            case 26:
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6 || i == 7 || i == 8;
            case 27:
                return i == 0 || i == 1 || i == 2;
            case 28:
                // Accepts a number when Side.forNumber returns a non-null constant.
                return Side.forNumber(i) != null;
            default:
                // Reached by type 29 and by any unlisted or negative type; a 0 from
                // EnumCodes.fallbackFromCode rejects the number.
                return EnumCodes.fallbackFromCode(i) != 0;
        }
    }
}
