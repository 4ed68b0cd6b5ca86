/*
 * Holds one shared d1_2 constant, built once at class load from INT32 with 0 and DOUBLE with 0.0.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class DefaultTypeValues {
  public static final d1_2 DEFAULT_TYPE_VALUES;

  public DefaultTypeValues() {
  }

  static {
    DEFAULT_TYPE_VALUES = new d1_2(k2_2.INT32, 0, k2_2.DOUBLE, 0.0);
  }
}
