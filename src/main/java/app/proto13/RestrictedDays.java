/*
 * Enumerates the restricted-day values of an enum field, each carrying an explicit wire number
 * that a() reports.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum RestrictedDays implements f0_2 {
    /**
     * Codes run 0 to 16 in declaration order, so for now each code equals ordinal().
     */
    EVEN_ONLY(0),
    ODD_ONLY(1),
    RODIZIO_1_2(2),
    RODIZIO_3_4(3),
    RODIZIO_5_6(4),
    RODIZIO_7_8(5),
    RODIZIO_9_0(6),
    MANILA_1_2(7),
    MANILA_3_4(8),
    MANILA_5_6(9),
    MANILA_7_8(10),
    MANILA_9_0(11),
    SANTIAGO_0_1(12),
    SANTIAGO_2_3(13),
    SANTIAGO_4_5(14),
    SANTIAGO_6_7(15),
    SANTIAGO_8_9(16);

    public final int code;

    RestrictedDays(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
