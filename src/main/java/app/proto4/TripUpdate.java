/*
 * Holds nine instance fields of mixed types, two of them s0 fields that start on the shared
 * p1_2.e, and answers lifecycle requests in bo by op code. Its static block builds and registers
 * the default instance, which the second static field, DEFAULT_INSTANCE, then refers to as well.
 * For op code 5, bo returns an ItemsBuilder wrapping the default instance.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TripUpdate extends b0_2 implements h1_2 {

  private static volatile m1_2 parser;

  public StepList value;
  public Object details;
  /**
   * Unlike type, label has no initializer, so it is null on a new instance.
   */
  public String label;
  public Account2 metadata;
  public int stage = 0;
  public String type = "";
  public s0 history;
  /**
   * The chained assignment sets history first and then entries, so both fields start as the same
   * p1_2.e object.
   */
  public s0 entries = history = p1_2.e;

  public static final TripUpdate defaultInstance;
  static {
    TripUpdate instance = new TripUpdate();
    
    defaultInstance = instance;
    instance.p$1();
    b0_2.aC.put(TripUpdate.class, instance);
  }

  /**
   * Dispatches the message lifecycle operations by op code.
   */
  @Override
  public final Object bo(int opCode, b0_2 generatedMessage) {

    switch (opCode - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // Thirteen entries: empty strings mixed with the classes TripDetail, StepList,
        // RouteRequest, EmptyMessage and TripEvent.
        Object[] objs = {""
          , ""
          , ""
          , ""
          , TripDetail.class
          , StepList.class
          , ""
          , ""
          , ""
          , ""
          , RouteRequest.class
          , EmptyMessage.class
          , TripEvent.class
        };
        String info = "";
        return new q1_2(defaultInstance, info, objs);
      }
      case 3: {        
        return new TripUpdate();
      }
      case 4: {
        return new ItemsBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        m1_2 localParser = parser;

        if (localParser == null) {
          synchronized (TripUpdate.class) {
            localParser = parser;
           
            if (localParser == null) {
              parser =
                  localParser =
                      new w_2(defaultInstance);
            }
          }
        }
        return localParser;
      }
    }
    throw null;
  }
    /**
     * Static initializers run in textual order, so this reads defaultInstance only after the
     * static block above has assigned it, and both names refer to one object.
     */
    public static final TripUpdate DEFAULT_INSTANCE = defaultInstance;

    public int bitField0;

}
