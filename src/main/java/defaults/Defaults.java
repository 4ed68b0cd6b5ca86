/*
 * Holds one shared BoundedLimiter, constructed with 9, in a public static field.
 */
package defaults;

import app.clearcut.BoundedLimiter;

public abstract class Defaults {

  public static final BoundedLimiter settings = new BoundedLimiter(9);
}
