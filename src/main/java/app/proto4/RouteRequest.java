/*
 * Holds a RouteSegmentsBuilder in routeInfo and an int status, and answers lifecycle requests in
 * bo by op code. Its static block makes the one default instance, calls p$1 on it and adds it to
 * b0_2.aC under RouteRequest.class. TripUpdate's descriptor array also lists RouteRequest.class.
 */
package app.proto4;

import app.messages2.RouteSegmentsBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest extends b0_2 implements h1_2 {

  private static volatile m1_2 parser;

  public RouteSegmentsBuilder routeInfo;
  public int status;

  public static final RouteRequest defaultInstance;
  static {
    RouteRequest instance = new RouteRequest();
   
    defaultInstance = instance;
    instance.p$1();
    b0_2.aC.put(RouteRequest.class, instance);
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
        Object[] objs = {""
          , ""
        };
        String info = "";
        return new q1_2(defaultInstance, info, objs);
      }
      case 3: {        
        return new RouteRequest();
      }
      case 4: {
        return new RouteRequestBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        // Reading the volatile field once into a local means later checks and the return all use
        // one snapshot, even if another thread sets parser meanwhile.
        m1_2 localParser = parser;

        if (localParser == null) {
          synchronized (RouteRequest.class) {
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
}
