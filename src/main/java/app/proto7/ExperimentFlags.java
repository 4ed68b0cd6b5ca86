/*
 * Declares twenty IntEnumB constants, each built once from a fixed integer. As interface fields
 * they are implicitly public, static and final, so every user shares the same instances.
 */
package app.proto7;

public interface ExperimentFlags {
    /**
     * Each constant's name repeats the integer it wraps.
     */
    IntEnumB flag47271 = new IntEnumB(47271);
    IntEnumB flag47274 = new IntEnumB(47274);
    IntEnumB flag266385 = new IntEnumB(266385);
    IntEnumB flag46824 = new IntEnumB(46824);
    IntEnumB flag258291 = new IntEnumB(258291);
    IntEnumB flag47292 = new IntEnumB(47292);
    IntEnumB flag266423 = new IntEnumB(266423);
    IntEnumB flag266424 = new IntEnumB(266424);
    IntEnumB flag256663 = new IntEnumB(256663);
    IntEnumB flag47293 = new IntEnumB(47293);
    IntEnumB flag47328 = new IntEnumB(47328);
    IntEnumB flag47329 = new IntEnumB(47329);
    IntEnumB flag47330 = new IntEnumB(47330);
    IntEnumB flag47332 = new IntEnumB(47332);
    IntEnumB flag47333 = new IntEnumB(47333);
    IntEnumB flag47334 = new IntEnumB(47334);
    IntEnumB flag37384 = new IntEnumB(37384);
    IntEnumB flag37383 = new IntEnumB(37383);
    IntEnumB flag9747 = new IntEnumB(9747);
    IntEnumB flag46458 = new IntEnumB(46458);
}
