// Stand-in for the Firebase core library and its Flutter plugin (outside code, not served here):
// the shared pool that the Firebase plugins run their background work on.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
  ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
