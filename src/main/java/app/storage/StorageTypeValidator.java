/*
 * Accepts an int only when it maps to a known Condition2 storage type, so codes 0 through 6 pass
 * and any other value fails, negatives included. A single shared INSTANCE does the check.
 */
package app.storage;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class StorageTypeValidator implements h0_2 {
  public static final StorageTypeValidator INSTANCE = new StorageTypeValidator();

  @Override
  public final boolean a(int i) {
    Condition2 condition2;
    switch (i) {
      case 0:
        condition2 = Condition2.UNKNOWN;
        break;
      case 1:
        condition2 = Condition2.SHARED_PREFS;
        break;
      case 2:
        condition2 = Condition2.CONTENT_PROVIDER;
        break;
      case 3:
        condition2 = Condition2.PROCESS_STABLE_CONTENT_PROVIDER;
        break;
      case 4:
        condition2 = Condition2.TIKTOK;
        break;
      case 5:
        condition2 = Condition2.DEVICE_CONFIG;
        break;
      case 6:
        condition2 = Condition2.FILE;
        break;
      default:
        // An unmapped code leaves the result null, which makes the check return false.
        condition2 = null;
        break;
    }
    return condition2 != null;
  }
}
