/*
 * Calls NativeLoader.load once, when this class is first initialized.
 */
package app.metrics2;

import logging.NativeLoader;

public abstract class ClassLoadHolder {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
    NativeLoader.load("com.google.android.libraries.navigation.internal.mh.ag");
  }
}
