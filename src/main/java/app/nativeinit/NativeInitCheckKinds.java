package app.nativeinit;

import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImpl;

import java.util.function.BooleanSupplier;

/**
 * NativeInitCheck's case 1 (NAVIGATION_ORCHESTRATOR: the orchestrator bridge's native class init):
 * BravaZaJniBridgeImpl is out of the build. The line goes back into NativeInitCheck when that file lands.
 */
public final class NativeInitCheckKinds implements BooleanSupplier {
  public final int index;

  public NativeInitCheckKinds(int index) {
    this.index = index;
  }

  @Override
  public final boolean getAsBoolean() {
    switch (index) {
      case 1: return BravaZaJniBridgeImpl.nativeInitClass();
      default: throw new AssertionError(index);
    }
  }
}
