/*
 * Describes a message that combines an int step count, a CameraState header, a StepList detail and
 * two s0 collections. Construction gives both collections the shared p1_2.e value, and bo serves
 * the default instance, new instances, a MessageBuilder, a q1_2 and a lazily created parser.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

public final class NavConfig extends com.google.android.libraries.navigation.internal.akp.b0_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public static final NavConfig DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public int stepCount;
  public CameraState header;
  public StepList detail;
  public com.google.android.libraries.navigation.internal.akp.s0 tags;
  public com.google.android.libraries.navigation.internal.akp.s0 labels;

  /**
   * Both collections start as the same static p1_2.e object, so every new NavConfig, the default
   * instance built below included, shares that starting value.
   */
  public NavConfig() {
    this.tags = p1_2.e;
    this.labels = p1_2.e;
  }

  static {
    NavConfig defaultInstance = new NavConfig();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(NavConfig.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Tally.class and DeviceInfo.class go to q1_2 here along with five strings; they are the
        // only classes this array names.
        Object[] objArr = new Object[]{"", "", "", Tally.class, "", DeviceInfo.class, ""};
        NavConfig defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objArr);
      case 3:
        return new NavConfig();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
          synchronized (NavConfig.class) {
            liteParser = PARSER;
            if (liteParser == null) {
              liteParser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
              PARSER = liteParser;
            }
          }
        }
        return liteParser;
      default:
        throw null;
    }
  }
}
