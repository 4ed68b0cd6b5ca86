/*
 * Holds a wide set of map display, cache and network settings as public fields that callers read
 * and write directly, and answers bo request codes like the other config classes, with code 5
 * returning a ConfigBuilder. Every instance, defaultInstance included, comes from the no-argument
 * constructor, so the nonzero defaults it sets are also the values defaultInstance reports. All
 * other primitive fields start at Java's zero or false.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapSettings extends b0_2
  implements h1_2 {
  public static final MapSettings defaultInstance = new MapSettings();

  @Override
  public final Object bo(int methodToInvoke, b0_2 latest) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        // Built anew on each code-3 call rather than cached like the code-7 parser.
        return new q1_2(defaultInstance, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" });
      case 5:
        return new ConfigBuilder(defaultInstance);
      case 4:
        return new MapSettings();
      case 6:
        return defaultInstance;
      case 7:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (MapSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }
  private static volatile m1_2 PARSER;
  private int bitField0;
  private int bitField1;
  private int bitField2;
  private int bitField3;
  private int bitField4;
  private int bitField5;
  private int bitField6;
  /**
   * zoomLevel, maxTiles and tileSize keep Java's default 0 because the constructor leaves them
   * alone.
   */
  public int zoomLevel;
  public boolean showTraffic;
  public boolean showIndoor;
  public boolean showBuildings;
  public boolean showLabels;
  public boolean showRoads;
  public boolean showTransit;
  public boolean showTerrain;
  public boolean showPoi;
  public boolean antialias;
  public boolean enabled; // NavigationMapController: the wayfinding cache follows the travel mode
  public boolean compressed;
  public boolean useCache;
  public boolean prefetch;
  public boolean persistent;
  public int maxTiles;
  public int tileSize;
  public boolean vector;
  public boolean hdr;
  public boolean debug;
  public boolean offline;
  public boolean preload;
  public int cacheSize;
  public int retryCount;
  public boolean strictMode;
  public int timeoutMs;
  public int density;
  public boolean nightMode;
  public boolean lowMemory;
  public boolean highContrast;
  public boolean compassEnabled;
  public boolean satelliteEnabled;
  public boolean bicyclingEnabled;
  // Read by ProtoConverters.convertSettings under these names; nothing in the tree writes them.
  public boolean trafficEnabled;
  public boolean indoorEnabled;
  public boolean buildingsEnabled;
  public boolean labelsEnabled;
  public boolean roadsEnabled;
  public boolean terrainEnabled;

  static {
    // defaultInstance was built by the constructor before this block runs, so p$1 sees cacheSize
    // 131072 and the other constructor defaults.
    defaultInstance.p$1();
    b0_2.aC.put(MapSettings.class, defaultInstance);
  }

  /**
   * Sets four fields away from zero: cacheSize 131072, retryCount 10, timeoutMs -1 and density -1.
   * A caller that needs zero in any of them must assign it after construction; for example, new
   * MapSettings().retryCount reads 10, not 0.
   */
  public MapSettings() {
    // The shared arrays are read only for their class initialization; the values are unused.
    Object[] objectArray = p1_2.d;
    this.cacheSize = 131072;
    this.retryCount = 10;
    this.timeoutMs = -1;
    this.density = -1;
    int[] intArray = c0_2.d;
  }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public boolean animateTransitions;
    /**
     * maxTileCount, refreshIntervalMs and tileExpiryMs read 0 and 0L on a fresh instance, since
     * the constructor sets none of the fields in this group.
     */
    public int maxTileCount;
    public long refreshIntervalMs;
    public boolean rotateGestures;
    public boolean smoothZoom;
    public boolean tileCompression;
    public long tileExpiryMs;
    public boolean tileFading;
    public boolean tilePrefetch;
    public boolean tiltGestures;
    public boolean vectorTiles;
}
