/*
 * Holds a shared DelegateOptions value, built once when the class loads.
 */
package app.handlers;

import delegate.DelegateOptions;

public abstract class Defaults {

  public static final DelegateOptions limits = new DelegateOptions(3, (byte) 0);
}
