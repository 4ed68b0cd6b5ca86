/*
 * Checks whether an int is an accepted number under one of eighteen rules, chosen by the value
 * field when the verifier is built. The static block creates one shared instance for each value 0
 * through 17, and messages such as SpeedLimit and TimeEstimate hand those instances to q1_2.
 * Method a switches on value, then either tests n against a fixed list or maps n to a constant of
 * an enum such as RouteStatus and accepts n when a constant exists. The rule comes from the held
 * value alone, so an instance should be picked by that value.
 */
package app.navigation.proto2;

import app.distance.Distance2;
import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class NavEnumVerifier implements h0_2 {
    /**
     * Selects the rule used by a; it is set once by the constructor and never changed, so one
     * instance always applies the same rule.
     */
    public final int value;

    public static final NavEnumVerifier RANGE_0_TO_6;
    public static final NavEnumVerifier RANGE_0_TO_1;
    public static final NavEnumVerifier RANGE_0_TO_2;
    public static final NavEnumVerifier RANGE_0_TO_3;
    public static final NavEnumVerifier RANGE_0_TO_4;
    public static final NavEnumVerifier RANGE_0_TO_5;
    public static final NavEnumVerifier RANGE_0_TO_6_ALT;
    public static final NavEnumVerifier RANGE_0_TO_7;
    public static final NavEnumVerifier RANGE_0_TO_8;
    public static final NavEnumVerifier RANGE_0_TO_9;
    public static final NavEnumVerifier RANGE_0_TO_10;
    public static final NavEnumVerifier RANGE_0_TO_11;
    public static final NavEnumVerifier RANGE_0_TO_12;
    public static final NavEnumVerifier RANGE_0_TO_13;
    public static final NavEnumVerifier RANGE_0_TO_14;
    public static final NavEnumVerifier RANGE_0_TO_15;
    public static final NavEnumVerifier RANGE_0_TO_16;
    public static final NavEnumVerifier RANGE_0_TO_17;

    static {
        // Each constant gets the value written here, and that value alone decides its rule:
        // RANGE_0_TO_6 holds 0 and accepts 0 to 6, RANGE_0_TO_1 holds 1 and accepts 0 to 3 plus
        // 127, and RANGE_0_TO_6_ALT holds 6 and accepts 0 to 5.
        RANGE_0_TO_6 = new NavEnumVerifier(0);
        RANGE_0_TO_1 = new NavEnumVerifier(1);
        RANGE_0_TO_2 = new NavEnumVerifier(2);
        RANGE_0_TO_3 = new NavEnumVerifier(3);
        RANGE_0_TO_4 = new NavEnumVerifier(4);
        RANGE_0_TO_5 = new NavEnumVerifier(5);
        RANGE_0_TO_6_ALT = new NavEnumVerifier(6);
        RANGE_0_TO_7 = new NavEnumVerifier(7);
        RANGE_0_TO_8 = new NavEnumVerifier(8);
        RANGE_0_TO_9 = new NavEnumVerifier(9);
        RANGE_0_TO_10 = new NavEnumVerifier(10);
        RANGE_0_TO_11 = new NavEnumVerifier(11);
        RANGE_0_TO_12 = new NavEnumVerifier(12);
        RANGE_0_TO_13 = new NavEnumVerifier(13);
        RANGE_0_TO_14 = new NavEnumVerifier(14);
        RANGE_0_TO_15 = new NavEnumVerifier(15);
        RANGE_0_TO_16 = new NavEnumVerifier(16);
        RANGE_0_TO_17 = new NavEnumVerifier(17);
    }

    /**
     * Any int is allowed; a value outside 0..16 falls to the default branch of a, the same as 17.
     */
    public NavEnumVerifier(int v) {
        this.value = v;
    }

    @Override
    public final boolean a(int n) {
        int v = this.value;
        boolean b;
        switch (v) {
            case 0:
                // Accepts 0 through 6; for example n = 7 hits default and gives false.
                switch (n) { case 0: case 1: case 2: case 3: case 4: case 5: case 6: b = true; break; default: b = false; break; }
                return b;
            case 1:
                // Accepts 0 to 3 and also 127, so 4 through 126 are rejected.
                return n == 0 || n == 1 || n == 2 || n == 3 || n == 127;
            case 2:
                return n == 0 || n == 1 || n == 2;
            case 3: {
                // Mapping n to a NavigationAudioState and testing for null accepts exactly 0 to 3.
                NavigationAudioState s;
                switch (n) {
                    case 0: s = NavigationAudioState.NAVIGATION_AUDIO_MUTED; break;
                    case 1: s = NavigationAudioState.NAVIGATION_AUDIO_TRAFFIC_ONLY; break;
                    case 2: s = NavigationAudioState.NAVIGATION_AUDIO_ENABLED; break;
                    case 3: s = NavigationAudioState.NAVIGATION_AUDIO_UNKNOWN; break;
                    default: s = null; break;
                }
                return s != null;
            }
            case 4:
                return n == 0 || n == 1 || n == 2 || n == 3;
            case 5: {
                // Accepts 0 to 2, the numbers that have an InteractionType constant.
                InteractionType t;
                switch (n) {
                    case 0: t = InteractionType.INTERACTION_TYPE_UNKNOWN; break;
                    case 1: t = InteractionType.PAN; break;
                    case 2: t = InteractionType.ZOOM; break;
                    default: t = null; break;
                }
                return t != null;
            }
            case 6: {
                // Accepts 0 to 5 through ManeuverType; RANGE_0_TO_6_ALT applies this rule.
                ManeuverType mt;
                switch (n) {
                    case 0: mt = ManeuverType.MANEUVER_TYPE_UNKNOWN; break;
                    case 1: mt = ManeuverType.COMPLIED; break;
                    case 2: mt = ManeuverType.REROUTE; break;
                    case 3: mt = ManeuverType.ALTERNATE_ACCEPTED; break;
                    case 4: mt = ManeuverType.ALTERNATE_SELECTED; break;
                    case 5: mt = ManeuverType.ALTERNATE_DRIVEN_INTO; break;
                    default: mt = null; break;
                }
                return mt != null;
            }
            case 7: {
                // Accepts 0 to 3 through NavigationMode.
                NavigationMode nm;
                switch (n) {
                    case 0: nm = NavigationMode.NAVIGATION_MODE_UNKNOWN; break;
                    case 1: nm = NavigationMode.NAVIGATION_MODE_GUIDED; break;
                    case 2: nm = NavigationMode.NAVIGATION_MODE_FREE; break;
                    case 3: nm = NavigationMode.NAVIGATION_MODE_LITE; break;
                    default: nm = null; break;
                }
                return nm != null;
            }
            case 8:
                // Rules 8 and 13 both accept 0 through 7, and rules 2, 9, 10 and 14 all accept 0
                // through 2, so instances holding those values behave alike.
                switch (n) { case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: b = true; break; default: b = false; break; }
                return b;
            case 9:
                return n == 0 || n == 1 || n == 2;
            case 10:
                return n == 0 || n == 1 || n == 2;
            case 11: {
                // Accepts 0 to 2 through RouteStatus, with 0 mapped to OKAY.
                RouteStatus rs;
                switch (n) {
                    case 0: rs = RouteStatus.OKAY; break;
                    case 1: rs = RouteStatus.NO_ENDPOINTS_FOUND; break;
                    case 2: rs = RouteStatus.NO_PATH_FOUND; break;
                    default: rs = null; break;
                }
                return rs != null;
            }
            case 12: {
                // Accepts 0 to 2 through SynthesisType.
                SynthesisType st;
                switch (n) {
                    case 0: st = SynthesisType.UNKNOWN_SYNTHESIS_TYPE; break;
                    case 1: st = SynthesisType.LOCAL; break;
                    case 2: st = SynthesisType.NETWORK; break;
                    default: st = null; break;
                }
                return st != null;
            }
            case 13:
                switch (n) { case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: b = true; break; default: b = false; break; }
                return b;
            case 14:
                return n == 0 || n == 1 || n == 2;
            case 15:
                // Accepts only 0 and 1; SpeedLimit passes RANGE_0_TO_15, which holds this value.
                return n == 0 || n == 1;
            case 16: {
                // Accepts 0 to 2 through StartupAccountState.
                StartupAccountState sa;
                switch (n) {
                    case 0: sa = StartupAccountState.UNKNOWN_STARTUP_EVENT_ACCOUNT_STATE; break;
                    case 1: sa = StartupAccountState.SIGNED_OUT_AS_UNKNOWN; break;
                    case 2: sa = StartupAccountState.RESTORED_AS_SIGNED_IN; break;
                    default: sa = null; break;
                }
                return sa != null;
            }
            default:
                return Distance2.forNumber(n) != 0; // same mapping as common2.CommonUtils.shiftSmallEnum (0..6 -> 1..7)
        }
    }
}
