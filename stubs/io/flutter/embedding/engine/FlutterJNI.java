// Stand-in for the Flutter engine's native interface (io.flutter.embedding.engine.FlutterJNI; the
// engine, libflutter.so and the Dart VM are a host that is not rebuilt here). There is no native
// library behind it: the engine calls find no engine to act on, and the engine's surface features
// report themselves absent.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterJNI {
  /** Loads the engine library for the context. No engine: nothing to load. */
  public void loadLibrary(Context context) {
  }

  /** Tells the engine the display's refresh rate. No engine: nothing to tell. */
  public void updateRefreshRate() {
  }

  /** Asks the engine to warm up its default font manager. No engine: no font manager to warm up. */
  public void prefetchDefaultFontManager() {
  }

  /** Whether the engine draws platform views through SurfaceControl; never without the engine. */
  public boolean IsSurfaceControlEnabled() {
    return false;
  }
}
