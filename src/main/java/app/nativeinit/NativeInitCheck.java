/*
 * Turns a small integer into a BooleanSupplier: each getAsBoolean call switches on index and
 * returns the result of one class's static nativeInitClass(). Six shared constants cover indexes 0
 * to 5, but the constructor is public, so any int can be wrapped. Index 1 throws an AssertionError
 * holding the index instead of returning, and every value without its own case reaches
 * OfflineDataViewProvider.
 */
package app.nativeinit;

import com.google.android.apps.gmm.features.arrival.jni.ArrivalManagerJni;
import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImplFactoryProviderProd;
import com.google.android.apps.gmm.jni.util.NativeToJavaExecutor;
import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;
import com.google.android.apps.gmm.offline.settings.dataview.OfflineDataViewProvider;

import java.util.function.BooleanSupplier;

public final class NativeInitCheck implements BooleanSupplier {
  /**
   * Each constant's number is the case it picks in getAsBoolean, so renumbering one side means
   * renumbering the other.
   */
  public static final NativeInitCheck ARRIVAL = new NativeInitCheck(0);
  public static final NativeInitCheck NAVIGATION_ORCHESTRATOR = new NativeInitCheck(1);
  public static final NativeInitCheck NAVIGATION_ORCHESTRATOR_FACTORY = new NativeInitCheck(2);
  public static final NativeInitCheck NATIVE_TO_JAVA = new NativeInitCheck(3);
  public static final NativeInitCheck OFFLINE_REROUTING = new NativeInitCheck(4);
  public static final NativeInitCheck OFFLINE_DATA_VIEW = new NativeInitCheck(5);

  public final int index; // selects which class's nativeInitClass() is called

  public NativeInitCheck(int index) {
    this.index = index;
  }

  @Override
  public final boolean getAsBoolean() {
    switch (index) {
      case 0: return ArrivalManagerJni.nativeInitClass();
      // Case 1 (the orchestrator bridge, BravaZaJniBridgeImpl: out of the build) is in
      // NativeInitCheckKinds; it throws here rather than fall to the default.
      case 1: throw new AssertionError(index);
      case 2: return BravaZaJniBridgeImplFactoryProviderProd.nativeInitClass();
      case 3: return NativeToJavaExecutor.nativeInitClass();
      case 4: return OfflineReroutingControllerImpl.nativeInitClass();
      // Index 5 lands here, and so do unlisted values such as -1 or 6.
      default: return OfflineDataViewProvider.nativeInitClass();
    }
  }
}
