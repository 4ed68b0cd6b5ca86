package flutterstart;

import android.content.pm.ApplicationInfo;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.Executor;

/**
 * What the Flutter engine's start-up task works with: the engine's native interface to load, the
 * app's info (whose nativeLibraryDir is searched when the engine library is missing) and the
 * executor that takes the background work that follows the load.
 */
public final class LibraryLoader {
    public final FlutterJNI flutterJni;
    public final ApplicationInfo appInfo;
    public final Executor executor;

    public LibraryLoader(FlutterJNI flutterJni, ApplicationInfo appInfo, Executor executor) {
        this.flutterJni = flutterJni;
        this.appInfo = appInfo;
        this.executor = executor;
    }
}
