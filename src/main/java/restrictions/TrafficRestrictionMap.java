/*
 * Builds a static table once, at class load, and shares it with every implementation. The table
 * maps each of 17 CodingScheme values to a RestrictedDays value. The entries go into an o2_2, and
 * g(true) turns it into the t7_2 that the field keeps.
 */
package restrictions;

import app.proto13.CodingScheme;
import app.proto13.RestrictedDays;

import y9.o2_2;
import y9.t7_2;

public abstract class TrafficRestrictionMap implements TrafficRestriction {
    public static final t7_2 restrictedDays;

    static {
        o2_2 map = new o2_2(4);

        // The Jakarta pair crosses over: the odd scheme maps to EVEN_ONLY and the even scheme maps
        // to ODD_ONLY.
        map.e(CodingScheme.JAKARTA_ODD, RestrictedDays.EVEN_ONLY);
        map.e(CodingScheme.JAKARTA_EVEN, RestrictedDays.ODD_ONLY);

        // Each remaining city's schemes come in five digit-pair groups, and each pair maps to the
        // RestrictedDays value with the same pair.
        map.e(CodingScheme.SAO_PAULO_RODIZIO_1_2, RestrictedDays.RODIZIO_1_2);
        map.e(CodingScheme.SAO_PAULO_RODIZIO_3_4, RestrictedDays.RODIZIO_3_4);
        map.e(CodingScheme.SAO_PAULO_RODIZIO_5_6, RestrictedDays.RODIZIO_5_6);
        map.e(CodingScheme.SAO_PAULO_RODIZIO_7_8, RestrictedDays.RODIZIO_7_8);
        map.e(CodingScheme.SAO_PAULO_RODIZIO_9_0, RestrictedDays.RODIZIO_9_0);

        map.e(CodingScheme.MANILA_NUMBER_CODING_1_2, RestrictedDays.MANILA_1_2);
        map.e(CodingScheme.MANILA_NUMBER_CODING_3_4, RestrictedDays.MANILA_3_4);
        map.e(CodingScheme.MANILA_NUMBER_CODING_5_6, RestrictedDays.MANILA_5_6);
        map.e(CodingScheme.MANILA_NUMBER_CODING_7_8, RestrictedDays.MANILA_7_8);
        map.e(CodingScheme.MANILA_NUMBER_CODING_9_0, RestrictedDays.MANILA_9_0);

        map.e(CodingScheme.SANTIAGO_SELLO_VERDE_0_1, RestrictedDays.SANTIAGO_0_1);
        map.e(CodingScheme.SANTIAGO_SELLO_VERDE_2_3, RestrictedDays.SANTIAGO_2_3);
        map.e(CodingScheme.SANTIAGO_SELLO_VERDE_4_5, RestrictedDays.SANTIAGO_4_5);
        map.e(CodingScheme.SANTIAGO_SELLO_VERDE_6_7, RestrictedDays.SANTIAGO_6_7);
        map.e(CodingScheme.SANTIAGO_SELLO_VERDE_8_9, RestrictedDays.SANTIAGO_8_9);

        restrictedDays = map.g(true);
    }
}
