/*
 * Holds shared ConstantSettingsProvider instances for indices 9 to 11 and 13 to 24. Together with
 * those in SettingKeys, they cover every ComponentType branch of ConstantSettingsProvider.get(),
 * which are indices 0 to 24. Each instance returns the same ComponentType on every call.
 */
package app.settings.providers;

/** Constant providers for the remaining component types. */
public abstract class TriggerKeys {
  public static final ConstantSettingsProvider tileTypeExpirationKey = new ConstantSettingsProvider(9);
  /**
   * Index 10 gives ComponentType.TRAFFIC. This key is separate from SettingKeys.trafficKey, which
   * is a MetricEvent.
   */
  public static final ConstantSettingsProvider trafficKey = new ConstantSettingsProvider(10);
  public static final ConstantSettingsProvider triggerExperimentIdKey = new ConstantSettingsProvider(11);
  /**
   * Index 12 is absent here because SettingKeys.adsKey holds it.
   */
  public static final ConstantSettingsProvider vectorMapsKey = new ConstantSettingsProvider(13);
  public static final ConstantSettingsProvider videoPlaybackKey = new ConstantSettingsProvider(14);
  public static final ConstantSettingsProvider zeroRatingKey = new ConstantSettingsProvider(15);
  public static final ConstantSettingsProvider apiKey = new ConstantSettingsProvider(16);
  public static final ConstantSettingsProvider askMapsKey = new ConstantSettingsProvider(17);
  public static final ConstantSettingsProvider businessMessagingKey = new ConstantSettingsProvider(18);
  public static final ConstantSettingsProvider carKey = new ConstantSettingsProvider(19);
  public static final ConstantSettingsProvider commuteNotificationParametersKey = new ConstantSettingsProvider(20);
  public static final ConstantSettingsProvider crisisKey = new ConstantSettingsProvider(21);
  public static final ConstantSettingsProvider enableFeaturesKey = new ConstantSettingsProvider(22);
  public static final ConstantSettingsProvider essentialOnlyModeNonMendelKey = new ConstantSettingsProvider(23);
  /**
   * Index 24 is the last ComponentType branch. Indices 25 and up yield new objects or
   * EmptyPayload, and none of them has a shared key.
   */
  public static final ConstantSettingsProvider exploreMapKey = new ConstantSettingsProvider(24);
}
