/*
 * Defines a cache configuration message whose field initializers give non-zero defaults for sizes
 * and ratios, and connects it to the message runtime through bo. When the class is loaded, it
 * builds DEFAULT_INSTANCE, calls p$1 on it and registers it under CacheConfig.class. After that,
 * bo hands out that shared instance, fresh instances, a ConfigBuilder over the default, and a
 * single parser that is built on first request.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CacheConfig extends b0_2
    implements h1_2 {
  public CacheConfig() {
  }

  // Answers the runtime's requests by ordinal: initialized flag, schema, new instance, builder, default instance, parser.
  @Override
  public final Object bo(int methodId, b0_2 other) {
    // For example, methodId 7 gives 6, which matches the empty case 6 and drops out of the switch
    // into the parser code below. Any ordinal not listed reaches throw null, which Java turns into
    // a NullPointerException.
    switch (methodId - 1) {
    default:
      throw null;
    case 0:
      // The value is returned without inspecting any field.
      return Byte.valueOf((byte) 1);
    case 2:
      Object[] objects = new Object[] { "", "", "", "", "", "", "", "", "" };
      CacheConfig instance = DEFAULT_INSTANCE;
      return new q1_2(instance, "", objects);
    case 3:
      return new CacheConfig();
    case 4:
      return new ConfigBuilder(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
    }
    m1_2 parser = PARSER;
    // The parser is checked twice. The unlocked read skips the lock once a parser exists, and the
    // read under the lock stops two racing threads from each storing their own w_2.
    if (parser == null) {
      synchronized (CacheConfig.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new w_2(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }

  public boolean enabled;
  public int depth;
  public int threads;
  /**
   * 33554432 is 32 × 1024 × 1024. Field initializers run inside every constructor, so the default
   * instance and each case 3 instance start with this value and the others below.
   */
  public long maxBytes = 33554432L;
  public double ratioLow = 0.25D;
  public double ratioMid = 0.8D;
  public double ratioHigh = 0.9D;
  /**
   * 3145728 is 3 × 1024 × 1024, smaller than the 33554432 given to maxBytes.
   */
  public long minBytes = 3145728L;
  private int bitField;
  public final static CacheConfig DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  static
  {
    CacheConfig instance = new CacheConfig();
    DEFAULT_INSTANCE = instance;
    instance.p$1();
    // Keys the default instance by class, so a lookup of CacheConfig.class in b0_2.aC finds the
    // same object that bo returns for methodId 6.
    b0_2.aC.put(CacheConfig.class, DEFAULT_INSTANCE);
  }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean announceCameras;
    public boolean announceIncidents;
    public boolean announceSpeedLimits;
    public boolean bluetoothAudio;
    public boolean chimeAlerts;
    public boolean duckAudio;
    public boolean localizedLabels;
    public boolean metricUnits;
    public boolean phoneCallAudio;
    public boolean regionalRoadShields;
    public boolean regionalSigns;
    public boolean rightToLeft;
    public boolean showLocalNames;
    public boolean spokenStreetNames;
    public boolean transliterate;
    public boolean twentyFourHour;
    public boolean useLocalDates;
    public boolean useLocalNumbers;
    public boolean useLocalTimes;
    public boolean voiceGuidance;
    /**
     * This is the only int among these parameters. With no initializer it starts at 0, while the
     * booleans start false.
     */
    public int voiceVolume;
}
