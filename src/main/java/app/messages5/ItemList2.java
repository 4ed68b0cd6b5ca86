/*
 * Wraps a single list field, items, in a message type with one shared default instance. The
 * constructor sets items to p1_2.e for every new object, including the default instance built in
 * the static block and the ones returned by bo case 4. The other bo cases use the same numbering
 * as the sibling message classes, with a one-entry field array and an ExtendedBuilder.
 */
package app.messages5;

import app.proto7.ExtendedBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ItemList2 extends b0_2 implements h1_2 {

  private static volatile m1_2 parser;

  /** Default instance initialized in static block. */
  public static final ItemList2 defaultInstance;

  static {
    defaultInstance = new ItemList2();
    defaultInstance.p$1();
    b0_2.aC.put(ItemList2.class, defaultInstance);
  }

  public s0 items;

  public ItemList2() {
    // Because the static block calls this constructor, the default instance also starts with
    // p1_2.e rather than null.
    items = p1_2.e;
  }

  @Override
  public final Object bo(int invokeType, b0_2 parseFrom) {
    switch (invokeType) {
      case 1:
        return (byte) 1;

      case 3:
        Object[] objectFields = { "" };
        return new q1_2(defaultInstance, "", objectFields);

      case 4:
        return new ItemList2();

      case 5:
        return new ExtendedBuilder(defaultInstance);

      case 6:
        return defaultInstance;

      case 7:
        m1_2 localParser = parser;

        if (localParser == null) {
          synchronized (ItemList2.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new w_2(defaultInstance);
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    throw null;
  }
}
