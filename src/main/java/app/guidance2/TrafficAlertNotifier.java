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
import params.NavigationParameters;
import route.RouteFlags;
import route.RouteWatcher;
import app.settings.GmmSettings;
import settings.SettingKeys;
import app.settings.SettingsStore;
import sound.PrerollKind;
import sound.SoundData;
import sound.SoundType;
import text.TextUtil;
import app.imaging.RateValue;

public final class TrafficAlertNotifier implements RouteWatcher {
  public final NavigationConfig navConfig;
  public final GmmSettings settings;
  public final ClientConfig playerProvider;
  public final Application application;
  public boolean wasNavigating;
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
    final long departure = flags.departure;
    final boolean avoidFerries = flags.avoidFerries;
    NavigationParameters parameters = navConfig.parameters;

    boolean shouldPlay = ((SettingsStore) settings).getBoolean(SettingKeys.trafficAlertKey, true) && flags.avoidHighways;
    if (shouldPlay && (avoidFerries || wasNavigating)) {
      // Play at most once per configured interval (in seconds).
      long previousPlayedAt = lastPlayTime;
      boolean canPlay = previousPlayedAt == -1 || departure - previousPlayedAt > TimeUnit.SECONDS.toMillis(parameters.dailyLimit);
      if (canPlay) {
        RateValue userState = Objects.requireNonNull(flags.origin);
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
    wasNavigating = avoidFerries;
  }

  public void playSound(SoundType type, String ttsPrompt) {
    PrerollKind kind = TextUtil.isNullOrEmpty(ttsPrompt) ? PrerollKind.PREROLL_SOUND_ONLY : PrerollKind.OTHER;
    Integer val = (Integer) SoundData.resourceIds.get(type);
    int resId = val != null ? val : R.raw.da_traffic_report_ding_dong;
    SoundData soundData = new SoundData(kind, null, ttsPrompt, null, null, resId, null, null, null);
    EventDispatcher dispatcher = (EventDispatcher) playerProvider.get();
    ((AlertPublisher) dispatcher).publish(soundData, EventType.NAVIGATION_STATE_UPDATE, null);
  }
}
