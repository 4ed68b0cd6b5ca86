/*
 * Defines a b0_2 subclass with a public NavSession field and a private status, whose behavior runs
 * through bo selected by integer code. Code 3 builds a q1_2 from the default instance and a
 * two-entry object list, code 4 returns a new empty NavState, and code 7 hands out one lazily
 * built parser. Code 1 returns a stored byte.
 */
package proto.nav;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import proto.ExtensionWrapper;

public final class NavState extends b0_2
  implements h1_2 {
  private static volatile m1_2 
    PARSER;
  public NavSession session;
  private int status;
  private byte memoizedIsInitialized = 2;

  // Dispatches on the message operation code; any other code stores the initialization state.
  @Override
  public final Object bo(int methodToInvoke, 
                         b0_2
                           argument) {
    // Example: code 1 on a fresh instance reaches case 0 and returns 2; after code 0 with a
    // non-null argument it returns 1.
    switch (methodToInvoke - 1) {
      case 0: 
      {
        return Byte.valueOf(this.memoizedIsInitialized);
      }
      case 2: 
      {
        Object[] objects = {
          "", "" };
        return new q1_2(
            DEFAULT_INSTANCE, "", 
            objects);
      }
      case 3: 
      {
        return new NavState();
      }
      case 4: 
      {
        return new ExtensionWrapper(DEFAULT_INSTANCE);
      }
      case 5: 
      {
        return DEFAULT_INSTANCE;
      }
      case 6: 
      {
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (NavState.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              // Created only while holding the class lock, after a second null check.
              parser = new w_2(DEFAULT_INSTANCE);
              
              PARSER = parser;
            }
          }
        }
        
        return parser;
      }
    }
    this.memoizedIsInitialized = ((byte)(argument == null ? 0 : 1));
    return null;
  }
  
  static
  {
    NavState defaultInstance = new NavState();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    b0_2.aC.put(NavState.class, defaultInstance);
  }
  
  public static final NavState DEFAULT_INSTANCE;
}
