/*
 * Builds the traffic-update card for a route event and the audio prompt that goes with it. The
 * constructor reads the event's traffic report prompt, sets up the card's logging params, and
 * fills the heading, body and ETA subtitle from the prompt header. It then hands icon binding to
 * TrafficReportPrompts and sets the action's logging params. buildPrompt plays a bare sound only
 * when isSoundOnly is true and the driving-mode source reports MINIMAL; otherwise it delegates to
 * TrafficReportPrompts.buildSpokenPrompt. logImpression builds its own params and passes them to
 * the tracker. Every params set takes its title and label from the same prompt proto, and an
 * invalid set is logged but still used.
 */
package app.routing.request;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import beyondHal2000.hanyan.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.future.ClockSource;
import config.suppliers.ClientParameters;
import app.transit.span.SpanFactory;
import app.routing.TimedRouteEvent;
import app.format.DurationFormatter;
import guidance.AudioMode;
import dispatch.Dispatcher;
import app.logging.LoggingExtrasBuilder;
import app.logging.LoggingExtras;
import repository.RouteRepository;
import app.logging.RepositoryFactory;
import navigation.keys.KeyConstants;
import app.navigation.decor.LifecycleAwareLoader;
import logging.NativeLoader;
import app.maps.util.MapsUtils;
import app.proto13.ConfigMessage;
import app.proto13.FlagMessage;
import app.proto13.MapConfigMessage;
import messages.SoundType;
import prompts.Prompt;
import registry.RegistryOwner;
import levels.LogLevel;
import app.proto7.RouteRequest;
import app.proto7.TrafficMessageBuilder;
import navigation.RouteStatus;
import app.config7.RouteMode;
import app.alert.SensorHub;
import speech.PromptFactory;
import app.tasks2.TaskOptions;
import app.time.TimeSpan;
import app.core.LabelBase;
import app.core.ImpressionTracker;
import app.core.TrackerHolder;
import util.Checks;

/** Prompt to inform the user of updated traffic on a particular route. */
public class TrafficReportPromptController extends MapFragment<TimedRouteEvent> {
  /**
   * The event's traffic report prompt, which is non-null after construction; every method reads
   * its title, label, header, sound mode or count.
   */
  public final ConfigMessage promptProto;
  /**
   * Queried again on each buildPrompt call, so later prompts carry the current ETA rather than the
   * one shown in the subtitle.
   */
  public final RouteStatus etaSource;
  /**
   * Read only in buildPrompt; a MINIMAL mode there selects the sound-only prompt.
   */
  public final SensorHub modeSource;

  public TrafficReportPromptController(
      Context context,
      TimedRouteEvent event,
      RouteStatus etaSource,
      RegistryOwner registry,
      ClientParameters params,
      Dispatcher locCtx,
      PromptFactory promptFactory,
      TimeSpan eta,
      RepositoryFactory routeSource,
      TrackerHolder tracker,
      LifecycleAwareLoader loader,
      ClockSource clock,
      Executor executor,
      SensorHub drivingModeSource) {
    super(
        event,
        context,
        registry,
        params,
        locCtx,
        promptFactory,
        context.getResources(),
        routeSource,
        tracker,
        clock,
        executor);
    this.etaSource = etaSource;
    ConfigMessage prompt = event.trafficReportPrompt;
    // Checked before any field is read, so a missing prompt fails here and not later inside
    // buildPrompt or logImpression.
    Checks.checkNotNull("trafficReportPrompt", prompt);
    this.promptProto = prompt;
    this.modeSource = drivingModeSource;

    ThreadLocalHolder holder = this.newBuilder(true);
    NativeLoader loader3 = RouteRepository.LOGGER;
    TrafficMessageBuilder builder = (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
    LoggingExtrasBuilder pb = LoggingExtras.builder();
    // An empty title is passed as null together with false, and a non-empty one as itself with
    // true. These card params carry no RouteMode, unlike the action and impression params.
    RouteRepository vl =
        new RouteRepository(
            null,
            Checks.isEmpty(prompt.title) ? null : prompt.title,
            !Checks.isEmpty(prompt.title),
            prompt.labelText,
            KeyConstants.PROMPT_PARAMS_KEY,
            (RouteRequest) builder.u(),
            null,
            pb.build(),
            null);
    // Failing validation only logs a warning; the params are still attached to the card below.
    if (!vl.isValid()) {
      MapsUtils.logWarning(
          // Guess: the tree's reporting.Logger.LOG read as the warning level, as RouteAroundTrafficPresenter logs the same message.
          LogLevel.WARNING,
          "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
          '\u0353',
          loader3);
    }
    // Must be assigned before holder.build() on the next line, so that the primary card is built
    // with these params.
    holder.loggingParams = vl;
    this.setPrimaryCard(holder.build());
    var spanBuilder = new TaskOptions(2);
    spanBuilder.context = context;
    // An ETA of -1 means no subtitle is set. Otherwise arrival is now plus the ETA: epoch second
    // 1,000,000 plus 600 gives 1,000,600, shown in the system default zone.
    // getStatusCode is the ETA in seconds here.
    int etaSeconds = etaSource.getStatusCode();
    if (etaSeconds != -1) {
      Instant expectedArrival = Instant.ofEpochSecond(etaSeconds + eta.now().getEpochSecond());
      String subtitle =
          this.resources.getString(
              R.string.TRAFFIC_UPDATE_ETA_PROMPT_SUBTITLE,
              new Object[] {DurationFormatter.formatTime(context, expectedArrival, ZoneId.systemDefault())});
      spanBuilder.subtitle = subtitle;
    }
    // Both formatters are made from the same spanBuilder, and useCache is cleared between the two
    // constructions, so altFormatter is created while caching is off.
    SpanFactory formatter = new SpanFactory(spanBuilder);
    spanBuilder.useCache = false;
    SpanFactory altFormatter = new SpanFactory(spanBuilder);
    MapConfigMessage promptData = promptProto.header;
    // A missing header falls back to the default instance, so the field reads below never
    // dereference null.
    if (promptData == null) {
      promptData = MapConfigMessage.DEFAULT_INSTANCE;
    }
    // Guess: the header's text parts, the field RouteAroundTrafficPresenter formats into its heading.
    var displayType = promptData.routeHints;
    this.heading = formatter.build(displayType);
    SpannableStringBuilder titleSeq = formatter.build(promptData.signs);
    // The header's value is read as a FlagMessage only when valueCase is 23; for any other case
    // the default FlagMessage is used.
    FlagMessage flag =
        (promptData.valueCase == 23) ? (FlagMessage) promptData.value : FlagMessage.DEFAULT_INSTANCE;
    // When the flag is active, bodyText and altBodyText are left unset, but body is still set
    // below.
    // Guess: FlagMessage's only boolean (flag) read as the tree's `active`.
    if (!flag.flag) {
      SpannableStringBuilder altTitleSeq = altFormatter.build(promptData.signs);
      this.bodyText = MapFragment.toText(titleSeq);
      this.altBodyText = MapFragment.toText(altTitleSeq);
      // Guess: the text list RouteAroundTrafficPresenter checks the same way (signs); bounds is the header's VehicleInfo.
      TextUtils.isEmpty(formatter.build(promptData.signs).toString());
    }
    this.body = titleSeq;
    // Runs after the text fields are set and passes this fragment, so that setIcon can be called
    // on it once the images resolve.
    TrafficReportPrompts.bindPromptCallbacks(prompt, loader, this);
    TrafficMessageBuilder builder2 = (TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u();
    LoggingExtrasBuilder pbAlt = LoggingExtras.builder();
    // These action params differ from the prompt params only in key and in RouteMode.DIRECTIONS.
    RouteRepository altVl =
        new RouteRepository(
            null,
            Checks.isEmpty(prompt.title) ? null : prompt.title,
            !Checks.isEmpty(prompt.title),
            prompt.labelText,
            KeyConstants.ACTION_PARAMS_KEY,
            (RouteRequest) builder2.u(),
            RouteMode.DIRECTIONS,
            pbAlt.build(),
            null);
    // As with the card params, an invalid result is only logged and is still stored in
    // actionParams.
    if (!altVl.isValid()) {
      MapsUtils.logWarning(
          // Guess: as above, Logger.LOG read as the warning level.
          LogLevel.WARNING,
          "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
          '\u0353',
          loader3);
    }
    this.actionParams = altVl;
  }

  @Override
  public final Prompt buildPrompt() {
    // Any other combination, including sound-only with a non-MINIMAL mode, falls through to the
    // spoken prompt at the end.
    if (this.isSoundOnly()) {
        // Guess: the prompt factory is the presenter base's scheduler slot (the 7th constructor argument, passed there).
        PromptFactory factory = (PromptFactory) this.scheduler;
        AudioMode currentMode = this.modeSource.getMode();
        if (currentMode == AudioMode.MINIMAL) {
          int etaSeconds = this.etaSource.getStatusCode();
          ConfigMessage promptMessage = this.promptProto;
          NativeLoader logTag = TrafficReportPrompts.LOG_TAG;
          // An unknown mode number becomes DEFAULT_NONE, which SOUND_RESOURCES maps to -1. The
          // ding-dong resource is used only when the map has no entry at all.
          SoundType promptSound = SoundType.forNumber(promptMessage.mode);
          SoundType soundType = promptSound != null ? promptSound : SoundType.DEFAULT_NONE;
          Integer resolvedResId =
              (Integer) TrafficReportPrompts.SOUND_RESOURCES.get(soundType);
          int soundResId = resolvedResId != null ? resolvedResId.intValue() : R.raw.da_traffic_report_ding_dong;
          List emptyPayloads = Collections.EMPTY_LIST;
          // An empty payload list and a null message give a prompt with no spoken content, only
          // the sound and the ETA.
          return factory.create(soundResId, emptyPayloads, etaSeconds, null);
        }
    }
    return TrafficReportPrompts.buildSpokenPrompt(
        // Guess: as above, the scheduler slot holds the prompt factory.
        this.promptProto, this.etaSource.getStatusCode(), null, (PromptFactory) this.scheduler);
  }

  @Override
  public final void logImpression() {
    // Assumes that tracker is a TrackerHolder and that its tracker is an ImpressionTracker;
    // otherwise the casts throw ClassCastException.
    LabelBase sink = ((TrackerHolder) this.tracker).getTracker();
    // Same title, label, RouteMode and empty extras as the action params, but under the impression
    // key.
    RouteRepository impressionParams =
      new RouteRepository(
          null,
          Checks.isEmpty(this.promptProto.title) ? null : this.promptProto.title,
          !Checks.isEmpty(this.promptProto.title),
          this.promptProto.labelText,
          KeyConstants.IMPRESSION_PARAMS_KEY,
          (RouteRequest) ((TrafficMessageBuilder) RouteRequest.DEFAULT_INSTANCE.u()).u(),
          RouteMode.DIRECTIONS,
          LoggingExtras.builder().build(),
          null);
    if (!impressionParams.isValid()) {
      MapsUtils.logWarning(
          // Guess: as above, Logger.LOG read as the warning level.
          LogLevel.WARNING,
          "Attempted to build invalid UE3 params, see http://wiki.example/logging-errors#general-validity",
          '\u0353',
          RouteRepository.LOGGER);
    }
    ((ImpressionTracker) sink).track(impressionParams);
  }

  @Override
  public final boolean isSoundOnly() {
    // Count 0 maps to 1, 1 to 2 and 2 to 3, and any other count maps to 0, which is then raised to
    // 1. Only count 2 returns true; for example, count 5 gives 0, then 1, then false.
    int expectedCount = this.promptProto.count;
    int targetMode;
    if (expectedCount != 0) {
      if (expectedCount != 1) {
        if (expectedCount != 2) {
          targetMode = 0;
        } else {
          targetMode = 3;
        }
      } else {
        targetMode = 2;
      }
    } else {
      targetMode = 1;
    }
    if (targetMode == 0) {
      targetMode = 1;
    }
    return targetMode == 3;
  }
}
