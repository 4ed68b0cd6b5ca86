/*
 * Carries a wide set of fields (ints, flags, strings, eight s0 fields and nested messages) and
 * answers numbered requests through bo, with TripBuilder as its builder. Unlike the siblings that
 * always answer 1, it keeps a readiness byte per instance. The byte starts at 2, and the set
 * request or any unlisted request number stores 0 or 1 depending on whether arg is null; the check
 * request then returns it. Its field table is the largest in this package.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import extras.ExtraInfo;
import app.proto13.RouteOptions;
import shared.FieldNames;

public final class NavigationState2 extends b0_2 implements h1_2 {
  private static volatile m1_2 cachedParser;
  public static final NavigationState2 defaultInstance = new NavigationState2();

  static {
    defaultInstance.p$1();
    b0_2.aC.put(NavigationState2.class, defaultInstance);
  }

  /**
   * A new instance starts with name empty, limit 3 and active true, and all eight s0 fields on the
   * one shared p1_2.e object; every other field keeps its Java default of 0, false or null.
   */
  public NavigationState2() {
    p1_2 emptyList = p1_2.e;
    this.name = "";
    this.limit = 3;
    this.items = emptyList;
    this.values = emptyList;
    this.tags = emptyList;
    this.active = true;
    this.ids = emptyList;
    this.keys = emptyList;
    this.codes = emptyList;
    this.refs = emptyList;
    this.ranges = emptyList;
  }

  /**
   * 2 is the value before any set request; after one it holds 0 when arg was null and 1 otherwise,
   * so a set with a non-null arg makes the next check return 1.
   */
  private byte memoizedIsInitialized = 2;

  @Override
  public final Object bo(int methodToInvoke, b0_2 arg) {
    switch (methodToInvoke - 1) {
      case 0: // Check if initialized
        return Byte.valueOf(memoizedIsInitialized);
      case 1: // Set memoized value for the instance
        memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
      case 2: // Get structure information
        // Holds 39 entries: empty strings mixed with FieldNames.value, four Validator constants
        // and eight class literals, passed unchanged with the default instance to q1_2.
        Object[] objects = {
            "",
            "",
            "",
            "",
            "",
            "",
            FieldNames.value,
            "",
            Validator.VALIDATOR_29,
            "",
            Validator.VALIDATOR_28,
            "",
            Validator.VALIDATOR_26,
            "",
            "",
            Defaults.class,
            "",
            Flag.class,
            "",
            "",
            SdkEventBuilder.class,
            "",
            "",
            "",
            "",
            LocationMessage3.class,
            "",
            Validator.VALIDATOR_19,
            "",
            RouteStep2.class,
            "",
            "",
            "",
            RouteState.class,
            "",
            RouteCounter.class,
            "",
            "",
            RouteHint.class
        };
        NavigationState2 parserDefault = defaultInstance;
        return new q1_2(parserDefault, "", objects);
      case 3: // Return a new instance of the message
        return new NavigationState2();
      case 4: // Return a new builder
        return new TripBuilder(defaultInstance);
      case 5: // Get existing default instance
        return defaultInstance;
      case 6: // Return the parser, created once
        m1_2 parser = cachedParser;
        if (parser == null) {
          synchronized (NavigationState2.class) {
            parser = cachedParser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              cachedParser = parser;
            }
          }
        }
        return parser;
      // Any request number without its own case, such as 8 (case 7) or 0 (case -1), is handled
      // like the set request instead of throwing.
      default:
        memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  public int bitField0;

  public EmptyMessage5 empty;

  public int count;

  public String name;
  public int kind;

  public int limit;

  public s0 items;
  public s0 values;
  public s0 tags;
  public boolean enabled;
  public ExtraInfo extra;

  public boolean active;

  public int index;

  public int priority;
  public int rank;
  public int level;

  public s0 ids;
  public RouteOptions options;

  public int timeout;

  public LocationMessage2 origin;

  public s0 keys;

  public s0 refs;
  public LabelSettings labels;

  public s0 codes;

  public LabelInfo labelInfo;

  public s0 ranges;
}
