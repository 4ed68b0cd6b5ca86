/*
 * Holds one shared BoundedLimiter, built with 6, for common reuse across the HUD code.
 */
package app.hud;

import app.clearcut.BoundedLimiter;

public abstract class HudConstants {
    public static final BoundedLimiter defaultPool;

    static {
        defaultPool = new BoundedLimiter(6);
    }
}
