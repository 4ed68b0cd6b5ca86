/*
 * Gives each scheme constant a number that a() returns; no method here maps a number back to its
 * constant.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum CodingScheme implements f0_2 {
    JAKARTA_ODD(0),
    JAKARTA_EVEN(1),
    SAO_PAULO_RODIZIO_1_2(2),
    SAO_PAULO_RODIZIO_3_4(3),
    SAO_PAULO_RODIZIO_5_6(4),
    SAO_PAULO_RODIZIO_7_8(5),
    SAO_PAULO_RODIZIO_9_0(6),
    MANILA_NUMBER_CODING_1_2(7),
    MANILA_NUMBER_CODING_3_4(8),
    MANILA_NUMBER_CODING_5_6(9),
    MANILA_NUMBER_CODING_7_8(10),
    MANILA_NUMBER_CODING_9_0(11),
    SANTIAGO_SELLO_VERDE_0_1(12),
    SANTIAGO_SELLO_VERDE_2_3(13),
    SANTIAGO_SELLO_VERDE_4_5(14),
    SANTIAGO_SELLO_VERDE_6_7(15),
    SANTIAGO_SELLO_VERDE_8_9(16);

    /**
     * Numbers run 0 to 16 without gaps in declaration order, so code equals ordinal() for every
     * constant; reordering the constants would break that match.
     */
    public final int code;

    CodingScheme(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
