/*
 * Message type with a single list field, items, which ItemListBuilder fills with Item messages;
 * the q1_2 arguments name Item.class alongside an empty string. Like Item, it registers one
 * default instance at class load and answers bo by index with new instances, an ItemListBuilder,
 * the default, or a parser built once under a lock.
 */
package app.catalog;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemList extends b0_2 implements h1_2 {

  public static final ItemList defaultInstance;
  private static volatile m1_2 parser;
  /**
   * All instances start out sharing the p1_2.e reference, and ItemListBuilder checks it before
   * adding and may swap in a copy.
   */
  public s0 items = p1_2.e;

  static {
    ItemList instance = new ItemList();
    defaultInstance = instance;
    instance.p$1();
    b0_2.aC.put(ItemList.class, instance);
  }

  // Dispatches the generated-message operations by their index.
  @Override
  public final Object bo(int i, b0_2 method) {
    switch (i) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = {"", Item.class};
        return new q1_2(defaultInstance, "", objects);
      case 4:
        return new ItemList();
      case 5:
        return new ItemListBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        m1_2 parser = this.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (ItemList.class) {
          parser = this.parser;
          if (parser == null) {
            parser = new w_2(defaultInstance);
            this.parser = parser;
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
