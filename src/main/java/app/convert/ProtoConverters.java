/*
 * Builds message objects from option objects: each public static method takes one source object,
 * gets a builder from the target type's DEFAULT_INSTANCE.u(), copies each field whose presence bit
 * is set in the source's int masks, and returns the builder's u() cast to the target type. For
 * each copied scalar it sets one bit in the target's presence mask (bits or bitField0_) and stores
 * the value, so an unset source bit leaves both that target bit and that field untouched. List
 * fields are copied with no presence test: b0_2.G runs first when the target list's a flag is
 * false, then v_2.l. Enum-coded fields pass through a switch into the target's enum before that
 * enum's value is stored. The methods share no state and can be called in any order.
 */
package app.convert;

import app.map.AdvancedSettings;
import app.map.ConfigHolder;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.proto3.MapOptions;
import app.proto3.MapSettings;

import java.util.function.Function;

import app.config4.DefaultsMessage;
import app.config4.ConfigBuilderV;
import app.config4.EndpointMessage;
import app.config4.SettingsBuilder;
import app.config4.FlagMessage;
import app.config4.ConfigBuilderC;
import app.config4.FlushStrategy;
import config4.GlyphRasterizer;
import config4.GlyphRasterizerBuilder;
import app.config4.LevelMessage;
import app.config4.ConfigBuilderE;
import app.config4.ReportDestination;
import app.config4.SettingsMessage;
import app.config4.ConfigBuilderK;

import app.config7.ClientOptions;
import config7.Dimensions;
import config7.LogRoute;
import app.config7.ReporterFlushStrategy;

import app.navigation.proto2.DefaultFlag;

/**
 * Copies the fields that are set on a source message into a newly built target message.
 */
public abstract class ProtoConverters implements Function {
  // The target messages' fields under their declared names: x = x_ (defaults, enabled, retries,
  // batch, limit, maxAge, interval, timeout, timeoutSeconds, host, path, retry), flags/bits = bitField0_ (the presence bits),
  // ids = metrics_ (SettingsMessage's only DefaultFlag field). The fields no other file names (MapSettings
  // trafficEnabled..terrainEnabled, LevelMessage width/height, SettingsMessage names/values/window and its seven booleans,
  // EndpointMessage enabled/secure) are the messages' added fields of these names; nothing in the tree writes MapSettings' six.
  public static final GlyphRasterizer convertSettings(MapSettings settings) {
    // rootBuilder is typed as v_2 but comes from DEFAULT_INSTANCE.u() cast to
    // GlyphRasterizerBuilder. Each block below calls r() when rootBuilder.b.o() is false and then
    // writes through rootBuilder.b. Source bits map to target bits as zoomLevel 8→1, 2097152→2,
    // 128→4, 16→8, maxTiles 4→16, 8→32, 16→64, zoomLevel 8192→128, 16384→256.
    v_2 rootBuilder = (GlyphRasterizerBuilder) GlyphRasterizer.DEFAULT_INSTANCE.u();
    // Example: with zoomLevel 24 (8 | 16) and maxTiles 0, only compassEnabled and buildingsEnabled
    // are copied and root.bits ends as 9 (1 | 8); the other seven booleans keep their defaults.
    if (!(((settings.zoomLevel & 8) == 0))) {
      boolean compassEnabled = settings.compassEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 1;
      root.compassEnabled = compassEnabled;
    }
    if (!(((settings.zoomLevel & 2097152) == 0))) {
      boolean trafficEnabled = settings.trafficEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 2;
      root.trafficEnabled = trafficEnabled;
    }
    if (!(((settings.zoomLevel & 128) == 0))) {
      boolean indoorEnabled = settings.indoorEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 4;
      root.indoorEnabled = indoorEnabled;
    }
    if (!(((settings.zoomLevel & 16) == 0))) {
      boolean buildingsEnabled = settings.buildingsEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 8;
      root.buildingsEnabled = buildingsEnabled;
    }
    // The next three fields take their presence from maxTiles rather than zoomLevel. A maxTiles of
    // 12 (4 | 8) therefore copies labelsEnabled and roadsEnabled and sets bits 16 and 32.
    if (!(((settings.maxTiles & 4) == 0))) {
      boolean labelsEnabled = settings.labelsEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 16;
      root.labelsEnabled = labelsEnabled;
    }
    if (!(((settings.maxTiles & 8) == 0))) {
      boolean roadsEnabled = settings.roadsEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 32;
      root.roadsEnabled = roadsEnabled;
    }
    if (!(((settings.maxTiles & 16) == 0))) {
      boolean satelliteEnabled = settings.satelliteEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 64;
      root.satelliteEnabled = satelliteEnabled;
    }
    if (!(((settings.zoomLevel & 8192) == 0))) {
      boolean terrainEnabled = settings.terrainEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 128;
      root.terrainEnabled = terrainEnabled;
    }
    if (!(((settings.zoomLevel & 16384) == 0))) {
      boolean bicyclingEnabled = settings.bicyclingEnabled;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      GlyphRasterizer root = (GlyphRasterizer)rootBuilder.b;
      root.bits |= 256;
      root.bicyclingEnabled = bicyclingEnabled;
    }

    // If none of the tested source bits is set, no block runs and the returned message has bits 0.
    return ((GlyphRasterizer)rootBuilder.u());
  }

  /**
   * Copies the holder's config list into defaults_ with no presence check. An empty config list
   * still goes through the same steps, including the optional replacement of defaults_.
   */
  public static final DefaultsMessage convertPathList(ConfigHolder holder) {
    v_2 rootBuilder = (ConfigBuilderV) DefaultsMessage.DEFAULT_INSTANCE.u();
    j0_2 config = holder.config;
    if (!rootBuilder.b.o()) {
      rootBuilder.r();
    }
    DefaultsMessage root = (DefaultsMessage)rootBuilder.b;
    j0_2 defaults = root.defaults_;
    // G runs only when the list's a flag is false; when the flag is true, the existing defaults_
    // list receives the config entries directly.
    if (!((a2_2)defaults).a) {
      root.defaults_ = b0_2.G(defaults);
    }
    // This reads root.defaults_ again instead of the local defaults, because the line above may
    // have replaced the list.
    v_2.l(config, root.defaults_);

    return ((DefaultsMessage)rootBuilder.u());
  }

  /**
   * Only bit 0x4 of options.height is tested. When it is set, dimmed goes into enabled_ and bit 1
   * of bitField0_; otherwise the message comes back with bitField0_ 0.
   */
  public static final FlagMessage convertFlag(MapOptions options) {
    v_2 rootBuilder = (ConfigBuilderC) FlagMessage.DEFAULT_INSTANCE.u();
    if (!(((options.height & 0x4) == 0))) {
      boolean dimmed = options.dimmed;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      FlagMessage root = (FlagMessage)rootBuilder.b;
      root.bitField0_ |= 1;
      root.enabled_ = dimmed;
    }

    return ((FlagMessage)rootBuilder.u());
  }

  /**
   * Example: dim.bits 6 copies both width and height and leaves bitField0_ at 3, while dim.bits 2
   * copies only width and leaves bitField0_ at 1.
   */
  public static final LevelMessage convertDimensions(Dimensions dim) {
    v_2 rootBuilder = (ConfigBuilderE) LevelMessage.DEFAULT_INSTANCE.u();
    if (!(((dim.bits & 0x2) == 0))) {
      int width = dim.width;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      LevelMessage root = (LevelMessage)rootBuilder.b;
      root.bitField0_ |= 1;
      root.width = width;
    }
    if (!(((dim.bits & 0x4) == 0))) {
      int height = dim.height;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      LevelMessage root = (LevelMessage)rootBuilder.b;
      root.bitField0_ |= 2;
      root.height = height;
    }

    return ((LevelMessage)rootBuilder.u());
  }

  /**
   * Fills SettingsMessage in a fixed order: the primaryTarget list into names, queueDepth into
   * retries_, the fallbackTarget list into values, then the flagged scalars and enums. Both lists
   * are copied on every call with no presence test. Each scalar is guarded by its own bit in
   * retryLimit, priority, maxConnections, sessionId or batchSize.
   */
  public static final SettingsMessage convertRequestConfig(ClientOptions options) {
    v_2 rootBuilder = (ConfigBuilderK) SettingsMessage.DEFAULT_INSTANCE.u();
    j0_2 primaryTarget = options.primaryTarget;
    if (!rootBuilder.b.o()) {
      rootBuilder.r();
    }
    SettingsMessage root = (SettingsMessage)rootBuilder.b;
    j0_2 names = root.names;
    if (!((a2_2)names).a) {
      root.names = b0_2.G(names);
    }
    // root.names is read again here, so the copy lands in whatever list G may have put in its
    // place.
    v_2.l(primaryTarget, root.names);
    if (!(((options.retryLimit & 0x400000) == 0))) {
      int queueDepth = options.queueDepth;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      // root is read again from rootBuilder.b after each guard, so every write goes to the object
      // b holds after any r() call.
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 1;
      root.retries_ = queueDepth;
    }
    j0_2 fallbackTarget = options.fallbackTarget;
    if (!rootBuilder.b.o()) {
      rootBuilder.r();
    }
    root = (SettingsMessage)rootBuilder.b;
    j0_2 values = root.values;
    if (!((a2_2)values).a) {
      root.values = b0_2.G(values);
    }
    v_2.l(fallbackTarget, root.values);
    // 0x80000000 is the sign bit, so this test passes exactly when retryLimit is negative, for
    // example Integer.MIN_VALUE.
    if (!(((options.retryLimit & 0x80000000) == 0))) {
      DefaultFlag source = options.source;
      // A null source is replaced by DefaultFlag.DEFAULT_INSTANCE, so metrics_ is not set to null
      // when bit 2 is set.
      if (source == null) {
        source = DefaultFlag.DEFAULT_INSTANCE;
      }
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      // getClass() throws NullPointerException on null, but after the fallback above source cannot
      // be null at this point.
      source.getClass();
      root.metrics_ = source;
      root.bitField0_ |= 2;
    }
    if (!(((options.priority & 0x4000000) == 0))) {
      boolean preferWifi = options.preferWifi;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 4;
      root.preferWifi = preferWifi;
    }
    if (!(((options.priority & 0x4000) == 0))) {
      boolean verbose = options.verbose;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 8;
      root.verbose = verbose;
    }
    if (!(((options.priority & 0x8000) == 0))) {
      int sampleRate = options.sampleRate;
      ReporterFlushStrategy flushStrategy = ReporterFlushStrategy.UNKNOWN_UE3_REPORTER_FLUSH_STRATEGY;
      ReporterFlushStrategy decoded;
      // sampleRate is read as a code: 0 is the unknown strategy, 1 NONE, 2 SEQUENTIAL_ON_UI_THREAD
      // and 3 WAIT_ON_UI_THREAD. Any other code, such as 7 or -1, reaches the default and leaves
      // decoded null.
      switch (sampleRate) {
      case 0:
         decoded = flushStrategy;
         break;
      case 1:
         decoded = ReporterFlushStrategy.NONE;
         break;
      case 2:
         decoded = ReporterFlushStrategy.SEQUENTIAL_ON_UI_THREAD;
         break;
      case 3:
         decoded = ReporterFlushStrategy.WAIT_ON_UI_THREAD;
         break;
      default:
         decoded = null;
      }
      // Unrecognized codes keep the unknown strategy.
      if (decoded != null) {
        flushStrategy = decoded;
      }
      FlushStrategy strategy;
      // In each listed case the ReporterFlushStrategy ordinal picks the FlushStrategy constant of
      // the same name. That constant's value, not the sampleRate code, is what window stores along
      // with bit 16. Any ordinal outside 0–3 throws IllegalArgumentException naming the constant.
      switch (flushStrategy.ordinal()) {
      case 0:
         strategy = FlushStrategy.UNKNOWN_UE3_REPORTER_FLUSH_STRATEGY;
         break;
      case 1:
         strategy = FlushStrategy.NONE;
         break;
      case 2:
         strategy = FlushStrategy.SEQUENTIAL_ON_UI_THREAD;
         break;
      case 3:
         strategy = FlushStrategy.WAIT_ON_UI_THREAD;
         break;
      default:
         throw new IllegalArgumentException(new StringBuilder(30).append("unknown enum value: ").append(flushStrategy).toString());
      }
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      int value = strategy.value;
      root.window = value;
      root.bitField0_ |= 16;
    }
    // The two booleans below are gated by maxConnections bits 2 and 0x100 and set target bits 32
    // and 64.
    if (!(((options.maxConnections & 2) == 0))) {
      boolean sendMetrics = options.sendMetrics;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 32;
      root.sendMetrics = sendMetrics;
    }
    if (!(((options.maxConnections & 0x100) == 0))) {
      boolean sendCrashReports = options.sendCrashReports;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 64;
      root.sendCrashReports = sendCrashReports;
    }
    if (!(((options.sessionId & 0x40000) == 0))) {
      // When LogRoute.fromCode(options.mode) gives null, mode falls back to GMM_SERVER_ONLY, so
      // batch_ is still written rather than skipped.
      LogRoute mode = LogRoute.fromCode(options.mode);
      if (mode == null) {
        mode = LogRoute.GMM_SERVER_ONLY;
      }
      ReportDestination logTarget;
      // The route's ordinal picks the ReportDestination of the same name, and its value goes into
      // batch_ with bit 128. Ordinals past 4 throw IllegalArgumentException.
      switch (mode.ordinal()) {
      case 0:
        logTarget = ReportDestination.GMM_SERVER_ONLY;
        break;
      case 1:
        logTarget = ReportDestination.CLEARCUT_SERVICE_ONLY;
        break;
      case 2:
        logTarget = ReportDestination.DUAL_WRITE;
        break;
      case 3:
        logTarget = ReportDestination.NON_LOG204_CLEARCUT_ONLY_LOG204_GMM_SERVER_ONLY;
        break;
      case 4:
        logTarget = ReportDestination.NON_LOG204_CLEARCUT_ONLY_LOG204_DUAL_WRITE;
        break;
      default:
        throw new IllegalArgumentException(new StringBuilder(30).append("unknown enum value: ").append(mode).toString());
      }
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      int batch = logTarget.value;
      root.batch_ = batch;
      root.bitField0_ |= 128;
    }
    // sessionId bit 8 carries maxRetries into limit_, and bit 4 carries cacheDurationMinutes into
    // maxAge_, giving target bits 256 and 512.
    if (!(((options.sessionId & 8) == 0))) {
      int maxRetries = options.maxRetries;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 256;
      root.limit_ = maxRetries;
    }
    if (!(((options.sessionId & 0x4) == 0))) {
      int cacheDurationMinutes = options.cacheDurationMinutes;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 512;
      root.maxAge_ = cacheDurationMinutes;
    }
    // retryLimit bit 0x8000 copies options.timeoutSeconds, held locally as timeoutMultiplier, into
    // interval_ with bit 1024.
    if (!(((options.retryLimit & 0x8000) == 0))) {
      int timeoutMultiplier = options.timeoutSeconds;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 1024;
      root.interval_ = timeoutMultiplier;
    }
    // batchSize bits 0x20000, 0x400000, 0x800000 and 0x1000000 map in order to target bits 2048,
    // 4096, 8192 and 16384. The third of these carries intervalSeconds into timeout_.
    if (!(((options.batchSize & 0x20000) == 0))) {
      boolean useProxy = options.useProxy;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 2048;
      root.useProxy = useProxy;
    }
    if (!(((options.batchSize & 0x400000) == 0))) {
      boolean strictMode = options.strictMode;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 4096;
      root.strictMode = strictMode;
    }
    if (!(((options.batchSize & 0x800000) == 0))) {
      int intervalSeconds = options.intervalSeconds;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 8192;
      root.timeout_ = intervalSeconds;
    }
    if (!(((options.batchSize & 0x1000000) == 0))) {
      boolean debugMode = options.debugMode;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      root = (SettingsMessage)rootBuilder.b;
      root.bitField0_ |= 16384;
      root.debugMode = debugMode;
    }

    // With every tested bit set, bitField0_ ends at 32767, which is all fifteen bits from 1 to
    // 16384.
    return ((SettingsMessage)rootBuilder.u());
  }

  /**
   * Copies six AdvancedSettings fields into EndpointMessage, setting target bits 1 through 32 in
   * order. Five are gated by bitField bits 0x1000, 0x400, 0x100, 0x200 and 0x40000000, and strict
   * is gated by priority bit 0x100. Source and target names differ: active→enabled,
   * retries→timeoutSeconds_, label→host_, description→path_, cached→secure, strict→retry_.
   */
  public static final EndpointMessage convertOptions(AdvancedSettings options) {
    v_2 rootBuilder = (SettingsBuilder) EndpointMessage.DEFAULT_INSTANCE.u();
    if (!(((options.bitField & 0x1000) == 0))) {
      boolean active = options.active;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      EndpointMessage root = (EndpointMessage)rootBuilder.b;
      root.bitField0_ |= 1;
      root.enabled = active;
    }
    if (!(((options.bitField & 0x400) == 0))) {
      int retries = options.retries;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      EndpointMessage root = (EndpointMessage)rootBuilder.b;
      root.bitField0_ |= 2;
      root.timeoutSeconds_ = retries;
    }
    if (!(((options.bitField & 0x100) == 0))) {
      String label = options.label;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      EndpointMessage root = (EndpointMessage)rootBuilder.b;
      // If the bit is set but label is null, label.getClass() throws NullPointerException before
      // bit 4 or host_ is written. description is checked the same way below.
      label.getClass();
      root.bitField0_ |= 4;
      root.host_ = label;
    }
    if (!(((options.bitField & 0x200) == 0))) {
      String description = options.description;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      EndpointMessage root = (EndpointMessage)rootBuilder.b;
      description.getClass();
      root.bitField0_ |= 8;
      root.path_ = description;
    }
    // Example: bitField 0x1500 (0x1000 | 0x400 | 0x100) with priority 0 copies enabled,
    // timeoutSeconds_ and host_, so bitField0_ ends at 7.
    if (!(((options.bitField & 0x40000000) == 0))) {
      boolean cached = options.cached;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      EndpointMessage root = (EndpointMessage)rootBuilder.b;
      root.bitField0_ |= 16;
      root.secure = cached;
    }
    if (!(((options.priority & 0x100) == 0))) {
      boolean strict = options.strict;
      if (!rootBuilder.b.o()) {
        rootBuilder.r();
      }
      EndpointMessage root = (EndpointMessage)rootBuilder.b;
      root.bitField0_ |= 32;
      root.retry_ = strict;
    }

    return ((EndpointMessage)rootBuilder.u());
  }
}
