/*
 * Message type with a count, a PlaceGeometry config and a tag string; it extends y_2 and is paired
 * with ItemOptionsBuilder rather than a v_2 builder. Unlike the other messages here, it keeps its
 * initialization state in memoizedIsInitialized. That field starts at 2, index 1 reports it, and
 * any index outside 1 and 3 to 7 rewrites it.
 */
package app.catalog;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import geometry.PlaceGeometry;

public final class ItemConfig extends y_2 {

  public static final ItemConfig defaultInstance;
  private static volatile m1_2 parser;
  public int count;
  public PlaceGeometry config;
  private byte memoizedIsInitialized;
  public String tag;

  static {
    ItemConfig instance = new ItemConfig();
    defaultInstance = instance;
    instance.p$1();
    b0_2.aC.put(ItemConfig.class, instance);
  }

  {
    // 2 is the value before any bo call records a result, since the default branch only ever
    // stores 0 or 1.
    byte b = 2;
    this.memoizedIsInitialized = b;
  }

  {
    this.tag = "";
  }

  // Dispatches the generated-message operations by their index.
  @Override
  public final Object bo(int i, b0_2 method) {
    switch (i) {
      case 1:
        return this.memoizedIsInitialized;
      case 3:
        Object[] objects = {"", "", ""};
        return new q1_2(defaultInstance, "", objects);
      case 4:
        return new ItemConfig();
      case 5:
        return new ItemOptionsBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        m1_2 parser = this.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (ItemConfig.class) {
          parser = this.parser;
          if (parser == null) {
            parser = new w_2(defaultInstance);
            this.parser = parser;
          }
        }
        return parser;
      default:
        byte b = 1;
        byte b2 = 0;
        // A null method records 0 and any non-null one records 1, so bo(2, null) makes a later
        // bo(1, ...) return 0.
        if (method == null) {
          b = b2;
        }
        this.memoizedIsInitialized = b;
        return null;
    }
  }
}
