// Stand-in for the Flutter engine's native interface (io.flutter.embedding.engine.FlutterJNI; the
// engine, libflutter.so and the Dart VM are a host that is not rebuilt here). There is no native
// library behind it: loading records that the engine was asked for, and the engine's surface
// features report themselves absent.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterJNI {
  private boolean libraryLoaded;

  /** Loads the engine library for the context; the stand-in has none to load. */
  public void loadLibrary(Context context) {
    libraryLoaded = true;
  }

  public boolean isLibraryLoaded() {
    return libraryLoaded;
  }

  private boolean refreshRateUpdated;
  private boolean fontManagerPrefetched;

  /**
   * Tells the engine the display's refresh rate; without an engine there is nothing to tell, so
   * the stand-in only records that it was asked.
   */
  public void updateRefreshRate() {
    refreshRateUpdated = true;
  }

  public boolean isRefreshRateUpdated() {
    return refreshRateUpdated;
  }

  /**
   * Asks the engine to warm up its default font manager off the main thread; the stand-in has no
   * font manager and only records that it was asked.
   */
  public void prefetchDefaultFontManager() {
    fontManagerPrefetched = true;
  }

  public boolean isFontManagerPrefetched() {
    return fontManagerPrefetched;
  }

  /** Whether the engine draws platform views through SurfaceControl; never without the engine. */
  public boolean IsSurfaceControlEnabled() {
    return false;
  }
}
