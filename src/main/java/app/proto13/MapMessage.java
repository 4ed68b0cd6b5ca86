/*
 * Holds an s0 field, two strings and a count, and answers numbered requests through bo; its
 * builder is VehicleBuilder from app.model5, the same builder type several sibling classes hand
 * out. New instances start with data on the shared p1_2.e object and both strings empty, so only
 * count keeps its zero default.
 */
package app.proto13;

import app.model5.VehicleBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapMessage extends b0_2 implements h1_2 {
  private static volatile m1_2 cachedParser;
  public static final MapMessage defaultInstance = new MapMessage();

  static {
    defaultInstance.p$1();
    b0_2.aC.put(MapMessage.class, defaultInstance);
  }

  public MapMessage() {
    // Every instance, the default one included, points data at this one p1_2.e object rather than
    // at an object of its own.
    p1_2 emptyList = p1_2.e;

    this.data = emptyList;

    this.key = "";

    this.value = "";
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0: // Check if initialized
        return Byte.valueOf((byte) 1);
      case 2: // Get structure information
        Object[] objects = {
            "",
            "",
            "",
            ""
        };
        MapMessage parserDefault = defaultInstance;
        return new q1_2(parserDefault, "", objects);
      case 3: // Return a new instance of the message
        return new MapMessage();
      case 4: // Return a new builder
        return new VehicleBuilder(defaultInstance);
      case 5: // Get existing default instance
        return defaultInstance;
      case 6: // Return the parser, created once
        // Reading the volatile field once into a local and checking again under the class lock
        // means concurrent first callers all return the single w_2 stored in cachedParser.
        m1_2 parser = cachedParser;
        if (parser == null) {
          synchronized (MapMessage.class) {
            parser = cachedParser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              cachedParser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  public s0 data;
  public String key;
  public String value;
  public int count;
}
