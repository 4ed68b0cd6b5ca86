/*
 * Holds one static table of int pairs, built once at class load by z.T and typed only as Object.
 */
package app.dortatec;

import pa0.z;

public abstract class PairTable {
    /**
     * The first numbers run from 1 to 65 with 32, 41 and 42 absent, 62 pairs in all. The second
     * numbers repeat: 21, 23 and 25 all pair with 16, and 47 through 60 alternate between 33 and
     * 35. So a lookup from second to first is not unique.
     */
    public static final Object pairs = z.T(new oa0.f_2[]{new oa0.f_2(1, 1), new oa0.f_2(2, 39), new oa0.f_2(3, 41), new oa0.f_2(4, 42), new oa0.f_2(5, 36), new oa0.f_2(6, 7), new oa0.f_2(7, 8), new oa0.f_2(8, 3), new oa0.f_2(9, 4), new oa0.f_2(10, 5), new oa0.f_2(11, 6), new oa0.f_2(12, 9), new oa0.f_2(13, 18), new oa0.f_2(14, 12), new oa0.f_2(15, 11), new oa0.f_2(16, 29), new oa0.f_2(17, 27), new oa0.f_2(18, 28), new oa0.f_2(19, 25), new oa0.f_2(20, 26), new oa0.f_2(21, 16), new oa0.f_2(22, 15), new oa0.f_2(23, 16), new oa0.f_2(24, 15), new oa0.f_2(25, 16), new oa0.f_2(26, 13), new oa0.f_2(27, 14), new oa0.f_2(28, 17), new oa0.f_2(29, 18), new oa0.f_2(30, 20), new oa0.f_2(31, 19), new oa0.f_2(33, 23), new oa0.f_2(34, 24), new oa0.f_2(35, 21), new oa0.f_2(36, 22), new oa0.f_2(37, 21), new oa0.f_2(38, 22), new oa0.f_2(39, 23), new oa0.f_2(40, 24), new oa0.f_2(43, 32), new oa0.f_2(44, 34), new oa0.f_2(45, 43), new oa0.f_2(46, 45), new oa0.f_2(47, 33), new oa0.f_2(48, 35), new oa0.f_2(49, 33), new oa0.f_2(50, 35), new oa0.f_2(51, 33), new oa0.f_2(52, 35), new oa0.f_2(53, 33), new oa0.f_2(54, 35), new oa0.f_2(55, 33), new oa0.f_2(56, 35), new oa0.f_2(57, 33), new oa0.f_2(58, 35), new oa0.f_2(59, 33), new oa0.f_2(60, 35), new oa0.f_2(61, 44), new oa0.f_2(62, 46), new oa0.f_2(63, 37), new oa0.f_2(64, 38), new oa0.f_2(65, 1)});
}
