/*
 * Plays navigation alert sounds as route updates arrive, publishing each one as a Prompt through
 * the AlertPublisher that playerProvider returns. A route update with verbose set plays DING_DEE.
 * onRouteFlags plays DRING_DRING when secondFlag is set and firstFlag is set now or was set on the
 * previous call, spaced by the configured interval. It adds a spoken notice when voice is enabled,
 * the eyes-free reroute setting is on and rateValue is WALK. Both sounds require the traffic alert
 * setting, which defaults to on.
 */
package app.guidance2;

import android.app.Application;

import beyondHal2000.hanyan.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import alert.AlertPublisher;
import config.ClientConfig;
import events.EventDispatcher;
import events.EventType;
import app.factory.FlagsFactory;
import app.config7.NavigationConfig;
import route.RouteFlags;
import route.RouteWatcher;
import app.settings.GmmSettings;
import settings.SettingKeys;
import app.settings.SettingsStore;
import app.prompt.PromptType;
import app.routing.request.TrafficReportPrompts;
import core.StringUtil;
import messages.SoundType;
import prompts.Prompt;
import app.imaging.RateValue;

public final class TrafficAlertNotifier implements RouteWatcher {
  public final NavigationConfig navConfig;
  public final GmmSettings settings;
  public final ClientConfig playerProvider;
  public final Application application;
  /**
   * Holds firstFlag from the previous onRouteFlags call, so a sound can still play on the call
   * right after it turns false.
   */
  public boolean wasNavigating;
  /**
   * The value -1 means no DRING_DRING has played yet; otherwise this holds the flags.time of the
   * last one that did.
   */
  public long lastPlayTime = -1;

  public TrafficAlertNotifier(
      ClientConfig soundPlayerProvider,
      GmmSettings settings,
      NavigationConfig navConfig,
      Application application) {
    this.playerProvider = soundPlayerProvider;
    this.application = application;
    this.settings = settings;
    this.navConfig = navConfig;
  }

  @Override
  public void onRouteUpdate(FlagsFactory flags) {
    if (((SettingsStore) settings).getBoolean(SettingKeys.trafficAlertKey, true) && flags.verbose) {
      playSound(SoundType.DING_DEE, "");
    }
  }

  @Override
  public void onRouteFlags(RouteFlags flags) {
    // The flags' time, firstFlag, secondFlag and rateValue are the departure, avoidFerries (guiding),
    // avoidHighways (rerouted) and origin, as the alert manager fills them on a reroute.
    final long departure = flags.time;
    final boolean avoidFerries = flags.firstFlag;
    NavigationConfig parameters = navConfig;

    boolean shouldPlay = ((SettingsStore) settings).getBoolean(SettingKeys.trafficAlertKey, true) && flags.secondFlag;
    if (shouldPlay && (avoidFerries || wasNavigating)) {
      // Play at most once per configured interval (in seconds).
      long previousPlayedAt = lastPlayTime;
      // With dailyLimit 30 the gap must exceed 30000 ms; a gap of exactly 30000 ms does not play.
      boolean canPlay = previousPlayedAt == -1 || departure - previousPlayedAt > TimeUnit.SECONDS.toMillis(parameters.dailyLimit);
      if (canPlay) {
        // Checked only when a sound is due; a null rateValue then throws.
        RateValue userState = Objects.requireNonNull(flags.rateValue);
        String ttsPrompt = "";
        if (parameters.enableVoice
            && ((SettingsStore) settings).getBoolean(SettingKeys.eyesFreeRerouteKey, false)
            && userState == RateValue.WALK) {
          ttsPrompt = application.getString(R.string.EYES_FREE_MODE_REROUTE_NOTIFICATION);
        }
        playSound(SoundType.DRING_DRING, ttsPrompt);
        lastPlayTime = departure;
      }
    }
    // Updated on every call, even when nothing played.
    wasNavigating = avoidFerries;
  }

  public void playSound(SoundType type, String ttsPrompt) {
    // A null or empty prompt plays the sound alone; otherwise the text is spoken too.
    PromptType kind = StringUtil.isNullOrEmpty(ttsPrompt) ? PromptType.PREROLL_SOUND_ONLY : PromptType.OTHER;
    Integer val = (Integer) TrafficReportPrompts.SOUND_RESOURCES.get(type);
    // Sound types missing from the map fall back to the ding-dong resource.
    int resId = val != null ? val : R.raw.da_traffic_report_ding_dong;
    Prompt soundData = new Prompt(kind, null, ttsPrompt, null, null, resId, null, null, null);
    EventDispatcher dispatcher = (EventDispatcher) playerProvider.get();
    ((AlertPublisher) dispatcher).publish(soundData, EventType.NAVIGATION_STATE_UPDATE, null);
  }
}
