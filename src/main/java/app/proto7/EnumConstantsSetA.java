/*
 * Declares Sx, which IntEnum inherits and whose name IntEnum's toString returns.
 */
package app.proto7;

public interface EnumConstantsSetA {
    IntEnum Sx = new IntEnum(19766);
}
