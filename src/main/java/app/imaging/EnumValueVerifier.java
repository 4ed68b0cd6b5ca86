/*
 * Checks whether an integer is an allowed enum number: each of the sixteen preset instances
 * carries a selector in number, and a(int) switches on that selector to pick one rule. A rule is
 * either a lookup through ProblemType, ProblemCategory, ImageFormat or app.distance.Distance2, a
 * fixed set or range of numbers, or a call to MiscUtils.incrementIndex. Position,
 * RoadProblemReport, RoadSegmentInfo and TripNotice pass some of these instances in the argument
 * arrays they give q1_2.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;
import com.google.android.libraries.navigation.internal.proto.h0_2;
import app.delegate.MiscUtils;

public final class EnumValueVerifier implements h0_2 {
    

    /**
     * Each constant's argument becomes its selector; VERIFIER_0 through VERIFIER_14 have a case in
     * a, and VERIFIER_15 falls to the default.
     */
    public static final EnumValueVerifier VERIFIER_0 = new EnumValueVerifier(0);
    public static final EnumValueVerifier VERIFIER_1 = new EnumValueVerifier(1);
    public static final EnumValueVerifier VERIFIER_2 = new EnumValueVerifier(2);
    public static final EnumValueVerifier VERIFIER_3 = new EnumValueVerifier(3);
    public static final EnumValueVerifier VERIFIER_4 = new EnumValueVerifier(4);
    public static final EnumValueVerifier VERIFIER_5 = new EnumValueVerifier(5);
    public static final EnumValueVerifier VERIFIER_6 = new EnumValueVerifier(6);
    public static final EnumValueVerifier VERIFIER_7 = new EnumValueVerifier(7);
    public static final EnumValueVerifier VERIFIER_8 = new EnumValueVerifier(8);
    public static final EnumValueVerifier VERIFIER_9 = new EnumValueVerifier(9);
    public static final EnumValueVerifier VERIFIER_10 = new EnumValueVerifier(10);
    public static final EnumValueVerifier VERIFIER_11 = new EnumValueVerifier(11);
    public static final EnumValueVerifier VERIFIER_12 = new EnumValueVerifier(12);
    public static final EnumValueVerifier VERIFIER_13 = new EnumValueVerifier(13);
    public static final EnumValueVerifier VERIFIER_14 = new EnumValueVerifier(14);
    public static final EnumValueVerifier VERIFIER_15 = new EnumValueVerifier(15);
    
    // Verifiers of message fields whose enum nothing in the tree names: they accept every number.
    public static final EnumVerifier VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier c = EnumVerifier.ANY;
    public static final EnumVerifier REQUEST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier VALUE_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier ENUM_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier NANOS_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier PRECISION_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier LABEL_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier COORDINATE_FIRST_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier COORDINATE_SECOND_VERIFIER = EnumVerifier.ANY;
    public static final EnumVerifier SESSION_TYPE = EnumVerifier.ANY;
    public static final EnumVerifier MODE_VERIFIER = EnumVerifier.ANY;

    /**
     * Selector fixed at construction; a switches on it, so an instance built with a value below 0
     * or above 14 uses the default rule.
     */
    public final int number;
    
    public EnumValueVerifier(int i) {
    	this.number = i;
    }

    
    @Override
    public final boolean a(int number) {
        switch (this.number) {
            case 0 -> {
                // Accepts exactly the numbers ProblemType.forNumber maps, 0 through 24; 25 or -1
                // gives null and is rejected.
                return ProblemType.forNumber(number) != null;
            }

            case 1 -> {
                return ProblemCategory.forNumber(number) != null;
            }

            case 2 -> {
                return number == 0 || number == 1;
            }

            case 3 -> {
                // Zero is rejected here: 1 and 2 pass, while 0 and 3 fail.
                return number == 1 || number == 2;
            }

            case 4 -> {
                return number == 0 || number == 1 || number == 2;
            }

            case 5, 6 -> {
                return number == 0 || number == 1 || number == 2 || number == 3;
            }

            case 7 -> {
                return number >= 0; // its enum (f_2.q's) is not in the tree: every non-negative number
            }

            case 8 -> {
                return number == 1 || number == 2 || number == 3;
            }

            case 9 -> {
                return number >= 0; // ItemAdapter's numbers are not in the tree: every non-negative number
            }

            case 10 -> {
                // The number is mapped to a TripResultDisplayStyle only to test for null, so 2
                // gives GLANCEABLE and passes while 3 gives null and fails.
                TripResultDisplayStyle displayStyle = switch (number) {
                    case 0 -> TripResultDisplayStyle.TRIP_RESULT_DISPLAY_STYLE_UNSPECIFIED;
                    case 1 -> TripResultDisplayStyle.TRIP_RESULT_DISPLAY_STYLE_DEFAULT;
                    case 2 -> TripResultDisplayStyle.TRIP_RESULT_DISPLAY_STYLE_GLANCEABLE;
                    default -> null;
                };
                return displayStyle != null;
            }

            case 11 -> {
                return switch (number) {
                    // Twenty values pass, 0 to 19 inclusive; 20 or any negative number fails.
                    case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 -> true;
                    default -> false;
                };
            }

            case 12 -> {
                // Unlike the other lookups, this one compares an int result with zero, so a number
                // passes whenever Distance2.forNumber returns anything other than 0.
                return app.distance.Distance2.forNumber(number) != 0;
            }

            case 13 -> {
                return number >= 0; // Heading's numbers are not in the tree: every non-negative number
            }

            case 14 -> {
                return ImageFormat.forNumber(number) != null;
            }

            default -> {
                // Reached by VERIFIER_15 and by any selector outside 0 to 14; the number passes
                // when MiscUtils.incrementIndex returns a non-zero value.
                return MiscUtils.incrementIndex(number) !=0;
            }
        }
    }
}
