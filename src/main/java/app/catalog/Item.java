/*
 * Message type holding an int id and two strings, title and description, that start empty. Loading
 * the class builds the single default instance, calls p$1 on it and stores it in b0_2.aC under
 * Item.class. bo then hands out, by index, new instances, an ItemBuilder bound to that default,
 * the default itself, or one parser shared by all callers.
 */
package app.catalog;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Item extends b0_2 implements h1_2 {

  public static final Item defaultInstance;
  private static volatile m1_2 parser;
  public int id;
  public String title = "";
  public String description = "";

  static {
    Item instance = new Item();
    defaultInstance = instance;
    instance.p$1();
    b0_2.aC.put(Item.class, instance);
  }

  // Dispatches the generated-message operations by their index.
  @Override
  public final Object bo(int i, b0_2 method) {
    switch (i) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = {"", "", ""};
        return new q1_2(defaultInstance, "", objects);
      case 4:
        return new Item();
      case 5:
        return new ItemBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        m1_2 parser = this.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (Item.class) {
          parser = this.parser;
          if (parser == null) {
            parser = new w_2(defaultInstance);
            this.parser = parser;
          }
        }
        return parser;
      default:
        // Any index other than 1 and 3 through 7, such as 2, ends here, and throwing null raises a
        // NullPointerException.
        throw null;
    }
  }
}
