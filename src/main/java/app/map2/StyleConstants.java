/*
 * Holds one shared SingletonFactory, created with the argument 18.
 */
package app.map2;

import app.module.SingletonFactory;

public abstract class StyleConstants {
  public static final SingletonFactory STYLE_TYPE;
  
  static {
    STYLE_TYPE = new SingletonFactory(18);
  }
}
