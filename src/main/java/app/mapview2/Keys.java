/*
 * Declares two shared NotifyKey constants, PRIMARY and SECONDARY, built once.
 */
package app.mapview2;

import app.notify.NotifyKey;

public abstract class Keys {
   public static final NotifyKey PRIMARY = new NotifyKey(14);
   public static final NotifyKey SECONDARY = new NotifyKey(15);
}
