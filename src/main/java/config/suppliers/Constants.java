/*
 * Holds a single static BoundedLimiter, built with the argument 7, that all callers share.
 */
package config.suppliers;

import app.clearcut.BoundedLimiter;

public abstract class Constants {
    public static final BoundedLimiter pool = new BoundedLimiter(7);
}
