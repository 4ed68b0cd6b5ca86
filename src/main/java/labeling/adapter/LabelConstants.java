/*
 * Holds a single static BoundedLimiter shared by all users, constructed with the argument 3.
 */
package labeling.adapter;

import app.clearcut.BoundedLimiter;

public abstract class LabelConstants {
    public static final BoundedLimiter pool = new BoundedLimiter(3);
}
