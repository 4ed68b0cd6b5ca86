/*
 * Fragment that keeps LifecycleCallback values under string keys and, in each lifecycle override
 * and in dump, first calls the Fragment superclass and then walks the map. Keys tie the two state
 * methods together: onSaveInstanceState writes a Bundle under each key, and onCreate looks up the
 * same key in the bundle it receives. With an empty map every override reduces to its super call.
 */
package app.tasks2;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import app.collect.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleCallbackFragment extends Fragment implements ExtraData {
  // Callbacks by key; each lifecycle method only checks that they are non-null.
  public final Map<String, LifecycleCallback> lifecycleCallbacks =
      Collections.synchronizedMap(new ArrayMap(0));

  static {
    new WeakHashMap<>();
  }

  @Override
  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    super.dump(prefix, fd, writer, args);
    for (LifecycleCallback callback : lifecycleCallbacks.values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    for (LifecycleCallback callback : lifecycleCallbacks.values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    for (Map.Entry<String, LifecycleCallback> entry : lifecycleCallbacks.entrySet()) {
      LifecycleCallback value = entry.getValue();
      // savedInstanceState is null on a first creation, so the per-key lookup runs only when the
      // fragment is being recreated.
      if (savedInstanceState != null) {
        savedInstanceState.getBundle(entry.getKey());
      }
      value.getClass();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    for (LifecycleCallback callback : lifecycleCallbacks.values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    for (LifecycleCallback callback : lifecycleCallbacks.values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // A null outState skips the per-key bundles, though super has already saved the fragment's own
    // state.
    if (outState != null) {
      for (Map.Entry<String, LifecycleCallback> entry : lifecycleCallbacks.entrySet()) {
        // Each key gets its own fresh Bundle, so a key must stay the same across recreation for
        // onCreate to find its entry.
        Bundle entryOutState = new Bundle();
        entry.getValue().getClass();
        outState.putBundle(entry.getKey(), entryOutState);
      }
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    for (LifecycleCallback callback : lifecycleCallbacks.values()) {
      callback.getClass();
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    for (LifecycleCallback callback : lifecycleCallbacks.values()) {
      callback.getClass();
    }
  }

}
