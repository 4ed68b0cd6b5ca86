/*
 * Holds shared static keys: MetricEvent instances built from the numbers 10 to 29, and
 * ConstantSettingsProvider instances for indices 0 to 8 and 12. Each of these providers returns
 * the same ComponentType on every call, and the remaining constant providers are in TriggerKeys.
 */
package app.settings.providers;

import clearcut.MetricEvent;

/**
 * Abstract with only static members, so it is used through its fields rather than instantiated.
 */
public abstract class SettingKeys {
  /**
   * Each number from 10 to 29 appears exactly once across the MetricEvent keys in this class.
   */
  public static final MetricEvent offlineRoutingKey = new MetricEvent(20);
  public static final MetricEvent ttsKey = new MetricEvent(10);

  public static final MetricEvent navigationKey = new MetricEvent(11);
  public static final MetricEvent mapDisplayKey = new MetricEvent(12);
  public static final MetricEvent trafficKey = new MetricEvent(13);
  public static final MetricEvent voiceKey = new MetricEvent(14);

  public static final MetricEvent recordingKey = new MetricEvent(15);
  public static final MetricEvent diagnosticsKey = new MetricEvent(16);
  public static final MetricEvent sharingKey = new MetricEvent(17);
  public static final MetricEvent reportingKey = new MetricEvent(18);
  public static final MetricEvent experimentKey = new MetricEvent(19);

  public static final MetricEvent placesKey = new MetricEvent(21);
  public static final MetricEvent transitKey = new MetricEvent(22);
  public static final MetricEvent mapStyleKey = new MetricEvent(23);
  public static final MetricEvent locationKey = new MetricEvent(24);
  public static final MetricEvent downloadKey = new MetricEvent(25);
  public static final MetricEvent cacheKey = new MetricEvent(26);

  public static final MetricEvent sessionKey = new MetricEvent(27);

  public static final MetricEvent featureKey = new MetricEvent(28);
  public static final MetricEvent logKey = new MetricEvent(29);

  /**
   * For example, prefetcherSettingsKey.get() reaches case 0 and returns
   * ComponentType.PREFETCHER_SETTINGS.
   */
  public static final ConstantSettingsProvider prefetcherSettingsKey = new ConstantSettingsProvider(0);

  public static final ConstantSettingsProvider privacyKey = new ConstantSettingsProvider(1);

  /**
   * The constructor index, not the order of declaration here, decides the constant, so this key
   * yields ComponentType.ADS.
   */
  public static final ConstantSettingsProvider adsKey = new ConstantSettingsProvider(12);

  public static final ConstantSettingsProvider promotedPlacesKey = new ConstantSettingsProvider(2);

  public static final ConstantSettingsProvider satelliteKey = new ConstantSettingsProvider(3);

  public static final ConstantSettingsProvider savedStateExpirationKey = new ConstantSettingsProvider(4);

  public static final ConstantSettingsProvider serverSettingKey = new ConstantSettingsProvider(5);

  public static final ConstantSettingsProvider sqliteResourceCacheKey = new ConstantSettingsProvider(6);

  public static final ConstantSettingsProvider sqliteTileCacheKey = new ConstantSettingsProvider(7);

  public static final ConstantSettingsProvider systemHealthKey = new ConstantSettingsProvider(8);
}
