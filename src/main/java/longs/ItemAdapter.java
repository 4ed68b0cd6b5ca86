package longs;

/** A collection of longs held unboxed (rh.he_2 tests whether its handles are one). */
public interface ItemAdapter {
}
