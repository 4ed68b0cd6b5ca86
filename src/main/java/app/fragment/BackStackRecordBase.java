package app.fragment;

import java.util.ArrayList;

/** A fragment transaction: the steps queued on it, in order. */
public abstract class BackStackRecordBase {
    public ArrayList ops;

    /** Queues a step. */
    public final void add(AvoidSpec op) {
        ops.add(op);
    }
}
