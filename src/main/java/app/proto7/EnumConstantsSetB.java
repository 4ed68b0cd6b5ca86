/*
 * Declares Tx, an IntEnum constant that IntEnum.toString's field scan picks up.
 */
package app.proto7;

public interface EnumConstantsSetB {
    IntEnum Tx = new IntEnum(220599);
}
