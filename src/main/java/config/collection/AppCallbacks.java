package config.collection;

import app.callbacks.Callback;

/**
 * Has no instance fields, so every instance below behaves the same. Each method serves one of the
 * unrelated interfaces it implements; those methods and interfaces wait in AppCallbacksKinds (out of
 * the build) until their types exist.
 */
public class AppCallbacks implements Callback {

  public static volatile AppCallbacks instance;
  public static AppCallbacks cachedInstance;
  public static final AppCallbacks MAIN = new AppCallbacks();
  public static final AppCallbacks SHARED = new AppCallbacks();
  public static final AppCallbacks DEFAULT = new AppCallbacks();
  public static final AppCallbacks GLOBAL = new AppCallbacks();
  public static final AppCallbacks COMMON = new AppCallbacks();
  public static final AppCallbacks PRIMARY = new AppCallbacks();
  public static final AppCallbacks STANDARD = new AppCallbacks();
}
