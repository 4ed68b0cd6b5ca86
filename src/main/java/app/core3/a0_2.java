package app.core3;

/** Supplies a value on demand (the same type as {@link v9.a0_2}). */
public interface a0_2 extends v9.a0_2 {
}
