package bv;

import kd0.m0_2;
import kd0.v_2;

/** Type helpers. */
public final class d_2 {
    private d_2() {}

    /** The type as an (invariant) type argument. */
    public static m0_2 h(v_2 type) {
        return new m0_2(type);
    }
}
