/*
 * Numeric checks that decide whether an int is accepted for one of twenty-one value sets, chosen
 * by the verifier's own value field. The static block creates the shared instances VALUE_0 to
 * VALUE_20; VALUE_0 to VALUE_19 each match a switch case, and VALUE_20 reaches the default branch.
 * In a(number), some cases ask another type's forNumber or conversion method and accept a non-null
 * or nonzero answer, and the rest test fixed ranges. The upper fields instead point at the
 * library's EnumVerifier.ANY.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.h0_2;

/**
 * This class shares its simple name with the library's EnumVerifier, and inside it the plain name
 * means this class. Every reference to the library type therefore spells out its full package.
 */
public final class EnumVerifier implements h0_2 {
    // Verifiers named in message info arrays whose enum nothing in the tree names: they accept every number.
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier FIRST_VALUE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier KIND = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier LEVEL = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier MODE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier NAVIGATION_STATE_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier OPTION_TYPE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier PROGRESS_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier RETRY_MODE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier ROUTE_STEP_FIRST_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier ROUTE_STEP_SECOND_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier SECOND_VALUE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier STATE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier TIME_INFO_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier TRAVEL_MODE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    /**
     * VALUE_n holds n, so VALUE_7 checks through CheckedEnum7.forNumber. These fields are assigned
     * in the static block below rather than inline.
     */
    public static final EnumVerifier VALUE_0;
    public static final EnumVerifier VALUE_1;
    public static final EnumVerifier VALUE_2;
    public static final EnumVerifier VALUE_3;
    public static final EnumVerifier VALUE_4;
    public static final EnumVerifier VALUE_5;
    public static final EnumVerifier VALUE_6;
    public static final EnumVerifier VALUE_7;
    public static final EnumVerifier VALUE_8;
    public static final EnumVerifier VALUE_9;
    public static final EnumVerifier VALUE_10;
    public static final EnumVerifier VALUE_11;
    public static final EnumVerifier VALUE_12;
    public static final EnumVerifier VALUE_13;
    public static final EnumVerifier VALUE_14;
    public static final EnumVerifier VALUE_15;
    public static final EnumVerifier VALUE_16;
    public static final EnumVerifier VALUE_17;
    public static final EnumVerifier VALUE_18;
    public static final EnumVerifier VALUE_19;
    public static final EnumVerifier VALUE_20;
    /**
     * Selects the switch case in a; being final, it never changes after construction.
     */
    public final int value;

    static {
        VALUE_0 = new EnumVerifier(0);
        VALUE_1 = new EnumVerifier(1);
        VALUE_2 = new EnumVerifier(2);
        VALUE_3 = new EnumVerifier(3);
        VALUE_4 = new EnumVerifier(4);
        VALUE_5 = new EnumVerifier(5);
        VALUE_6 = new EnumVerifier(6);
        VALUE_7 = new EnumVerifier(7);
        VALUE_8 = new EnumVerifier(8);
        VALUE_9 = new EnumVerifier(9);
        VALUE_10 = new EnumVerifier(10);
        VALUE_11 = new EnumVerifier(11);
        VALUE_12 = new EnumVerifier(12);
        VALUE_13 = new EnumVerifier(13);
        VALUE_14 = new EnumVerifier(14);
        VALUE_15 = new EnumVerifier(15);
        VALUE_16 = new EnumVerifier(16);
        VALUE_17 = new EnumVerifier(17);
        VALUE_18 = new EnumVerifier(18);
        VALUE_19 = new EnumVerifier(19);
        VALUE_20 = new EnumVerifier(20);
    }

    /**
     * Any int is accepted here. Numbers without their own case, such as 20, 25 or -1, all use the
     * default branch, which accepts 0 to 3.
     */
    public EnumVerifier(int i) {
        this.value = i;
    }

    // Each verifier instance checks numbers against one enum's range.
    @Override
    public final boolean a(int number) {
    	// Every branch returns at once, so no case falls through into the next.
    	switch (this.value) {
            // Cases 0, 1, 5 and 7 accept exactly the numbers for which the matching forNumber
            // returns non-null.
            case 0:
                return CheckedEnum0.forNumber(number) != null;
            case 1:
                return CheckedEnum1.forNumber(number) != null;
            // Accepts exactly 0 to 3 by starting z at true and clearing it otherwise, the same
            // result as case 3.
            case 2:
                boolean z = true;
                if (!(number == 0 || number == 1 || number == 2 || number == 3)) {
                    z = false;
                }
                return z;
            case 3:
                return number == 0 || number == 1 || number == 2 || number == 3;
            // Uses an int flag as a boolean: 0, 1 or 2 set i to 1, so a(2) is true and a(3) is
            // false.
            case 4:
                int i = 0;
                if (number == 0 || number == 1 || number == 2) {
                    i = 1;
                }
                return i!=0;
            case 5:
                return CheckedEnum5.forNumber(number) != null;
            // Here and in cases 10, 11, 13 and 17, a nonzero result from the helper means
            // accepted, so an input the helper maps to 0 is rejected.
            case 6:
                return app.common.CommonUtils.normalizeIndex(number) != 0;
            case 7:
            	return CheckedEnum7.forNumber(number) != null;
            // Cases 8 and 14 accept only 0 and 1; cases 12, 16 and 18 accept 0 to 2.
            case 8:
                return number == 0 || number == 1;
            // Negative numbers fail the lower bound, so a(-1) is false.
            case 9:
                return number >= 0 && number <= 3; // the codes NavUtils.mapLegacyCode maps
            case 10:
            	return app.traffic.convert.CommonUtils.toLaneCount(number) != 0;
            case 11:
            	return app.traffic.convert.CommonUtils.fromProtoValue(number) != 0;
            case 12:
                return number == 0 || number == 1 || number == 2;
            case 13:
            	return app.mapcore.ExtraData.forNumber(number) != 0;
            case 14:
                return number == 0 || number == 1;
            // For example, 3 and 8 pass while 1, 5, 6 and 10 fail.
            case 15:
            	return number == 0 || (number >= 2 && number <= 4) || (number >= 7 && number <= 9); // the codes c_2.a maps
            case 16:
                return number == 0 || number == 1 || number == 2;
            case 17:
            	return com.bumptech.glide.d_2.a(number) != 0;
            case 18:
                return number == 0 || number == 1 || number == 2;
            case 19:
                return number == 0 || number == 1 || number == 2 || number == 3;
            // Reached by VALUE_20 and by any other value; it runs the same test as case 19.
            default:
                return number == 0 || number == 1 || number == 2 || number == 3;
        }
    }
}
