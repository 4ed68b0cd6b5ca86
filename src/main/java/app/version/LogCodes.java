/*
 * Holds two SingletonFactory constants, each created once at class initialization with a different
 * integer code.
 */
package app.version;

import app.module.SingletonFactory;

public abstract class LogCodes {

  public static final SingletonFactory DEFAULT_CODE =  new SingletonFactory(23);

  public static final SingletonFactory ALT_CODE =  new SingletonFactory(24);

}
