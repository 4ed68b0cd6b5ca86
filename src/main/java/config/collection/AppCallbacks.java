package config.collection;

import app.callbacks.Callback;
import tormera.BinaryFunction;

/**
 * Has no instance fields, so every instance below behaves the same. Each method serves one of the
 * unrelated interfaces it implements; those methods and interfaces wait in AppCallbacksKinds (out of
 * the build) until their types exist.
 */
public class AppCallbacks implements Callback, BinaryFunction, app.callout.RequestFactory {

  public static volatile AppCallbacks instance;
  public static AppCallbacks cachedInstance;
  public static final AppCallbacks MAIN = new AppCallbacks();
  public static final AppCallbacks SHARED = new AppCallbacks();
  public static final AppCallbacks DEFAULT = new AppCallbacks();
  public static final AppCallbacks GLOBAL = new AppCallbacks();
  public static final AppCallbacks COMMON = new AppCallbacks();
  public static final AppCallbacks PRIMARY = new AppCallbacks();
  public static final AppCallbacks STANDARD = new AppCallbacks();
  /** The render mode a double-pass renderable is left at after its passes (DoublePassRenderable). */
  public static final AppCallbacks deferred = new AppCallbacks();

  // tormera.Easings pairs this (SCALAR_FUNCTIONS[2]) with RatioFunction mode 2 (FUNCTIONS[2]),
  // its inverse: lerp = -evaluate/evaluateSecond and blend = -evaluateFirst/evaluateSecond give back the two
  // inputs, as for the entries that keep the interface's names.
  /**
   * Together with evaluateFirst this negates both coordinates, a point reflection through the origin.
   * evaluateSecond is always 1.0.
   */
  @Override
  public double evaluate(double x, double y) {
    return -x;
  }

  @Override
  public double evaluateFirst(double x, double y) {
    return -y;
  }

  @Override
  public double evaluateSecond(double x, double y) {
    return 1.0;
  }

  /** The unpaved-road callout's icon: the tree gives none (AppCallbacksKinds holds no such role), so it has no icon. */
  @Override
  public app.values.IntValue create(boolean flag) {
    return null;
  }
}
