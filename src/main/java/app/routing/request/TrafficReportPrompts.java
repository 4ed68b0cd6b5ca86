/*
 * Shared helpers for traffic report prompts: a fixed table from prompt sound type to raw sound
 * resource, a binder that resolves images from the prompt header's destination into an icon on a
 * MapFragment, and a builder for spoken prompts. Both prompt paths in
 * TrafficReportPromptController resolve sounds through the same table. The spoken builder returns
 * a placeholder OTHER prompt when the proto has no payloads.
 */
package app.routing.request;

import beyondHal2000.hanyan.R;

import navigation2.NavigationHandler;
import collect.ActivityMap;
import collect.RegularProviderFactory;
import collect.CollectionUtils2;
import app.transit.span.ImageUrls;
import app.transit.span.IncidentUtils;
import app.navigation.decor.LifecycleAwareLoader;
import logging.NativeLoader;
import app.maps.util.MapsUtils;
import app.proto13.ConfigMessage;
import app.proto13.MapConfigMessage;
import app.proto13.RouteOptions;
import messages.SoundType;
import prompts.Prompt;
import app.prompt.PromptType;
import levels.LogLevel;
import app.core4.ServiceHolder;
import speech.PromptFactory;

/** Sounds, icons and spoken prompts for traffic report prompts. */
public abstract class TrafficReportPrompts {
  public static final NativeLoader LOG_TAG =
      NativeLoader.of("com.google.android.libraries.navigation.internal.ws.ak");
  /** Maps each prompt sound to its raw resource id; -1 means no sound. */
  public static final RegularProviderFactory SOUND_RESOURCES;

  static {
    ActivityMap builder = new ActivityMap(4);
    builder.put(SoundType.DEFAULT_NONE, -1);
    builder.put(SoundType.DING_DAH, R.raw.da_traffic_report_ding_dah);
    builder.put(SoundType.DING_DEE, R.raw.da_traffic_report_ding_dee);
    builder.put(SoundType.DING_DONG, R.raw.da_traffic_report_ding_dong);
    builder.put(SoundType.DRING_DRING, R.raw.da_traffic_report_dring_dring);
    builder.put(SoundType.TAH_LAH_LAH, R.raw.da_traffic_report_tah_lah_lah);
    builder.put(SoundType.TOO_LOO, R.raw.da_traffic_report_too_loo);

    SOUND_RESOURCES = builder.build(true);
  }

  /** Binds and applies traffic report pictures based on the provided prompt messages. */
  public static void bindPromptCallbacks(ConfigMessage message, LifecycleAwareLoader loader, MapFragment mapFragment) {
    // Icons are resolved only when bit 0x20 of bits is set; otherwise the fragment's icon is left
    // untouched.
    if ((message.bits & 0x20) != 0) {
        MapConfigMessage header = message.header;
        // Missing header or destination messages fall back to default instances, so findUrl always
        // receives a non-null options object.
        if (header == null) {
            header = MapConfigMessage.DEFAULT_INSTANCE;
        }
        RouteOptions options = header.destination;
        if (options == null) {
            options = RouteOptions.defaultInstance;
        }
        NativeLoader logger = IncidentUtils.logger;
        CollectionUtils2 imageFormat = ImageUrls.svgFormat;
        // Two URLs are looked up in the destination options with ImageUrls.svgFormat and arguments
        // 1 and 4, and both are passed to resolvePair.
        var end1 = ImageUrls.findUrl(options, imageFormat, 1);
        var end2 = ImageUrls.findUrl(options, imageFormat, 4);

        // The handler wraps the fragment that the resolved pair is bound to; setIcon then receives
        // the holder that resolvePair returns.
        NavigationHandler handler = new NavigationHandler(10, mapFragment);
        var holder = ServiceHolder.resolvePair(end1, end2, loader, handler);
        mapFragment.setIcon(holder);
    }

  }

  /** Builds a new {@link Prompt} for the given traffic report prompt. */
  public static Prompt buildSpokenPrompt(
      ConfigMessage promptProto, int durationSeconds, String message, PromptFactory factory) {
    // Non-empty payloads produce a real spoken prompt; an empty list logs a warning and yields the
    // placeholder below.
    if (promptProto.payloads.size() > 0) {
      // Same resolution as the controller's sound-only path: an unrecognised mode becomes
      // DEFAULT_NONE, whose table entry is -1.
      SoundType promptSound = SoundType.forNumber(promptProto.mode);
      if (promptSound == null) {
          promptSound = SoundType.DEFAULT_NONE;
      }
      Integer soundResource = (Integer) SOUND_RESOURCES.get(promptSound);
      int soundResId = soundResource != null ? soundResource.intValue() : R.raw.da_traffic_report_ding_dong;
      return factory.create(soundResId, promptProto.payloads, durationSeconds, message);

    } else {
      // Guess: the tree's reporting.Logger.LOG read as the warning level.
      MapsUtils.logWarning(LogLevel.WARNING, "Unexpected TrafficReportPrompt without spoken text.", '\u07e2', LOG_TAG);
      // The placeholder has type OTHER, empty text and -1 in place of the duration, so callers get
      // a non-null Prompt even without spoken text.
      return new Prompt(
            PromptType.OTHER,
            null,
            "",
            null,
            null,
            -1,
            null,
            null,
            null);
    }
  }

}
