package preferences;

/**
 * The speedometer's stored settings (read and written through settings.SettingsStore). The tree
 * names the keys, not their stored names: the names below are our own.
 */
public class SettingKey extends settings.SettingKey {
    /** Whether the speedometer shows the road's speed limit; on when unset. */
    public static final SettingKey SPEED_LIMIT_KEY = new SettingKey("speedometer_speed_limit_shown");
    /** The unit the speedometer shows speeds in. */
    public static final SettingKey SPEED_UNIT_KEY = new SettingKey("speedometer_speed_unit");
    /** Shows the speedometer during navigation: the same stored setting as settings.SettingKeys.NAV_SETTING. */
    public static final BooleanSettingKey SPEEDOMETER_ENABLED_KEY = new BooleanSettingKey("speedometer_enabled");
    /** Set once the speedometer has been active (shown with a speed limit) for the first time. */
    public static final BooleanSettingKey SPEEDOMETER_ACTIVE_KEY = new BooleanSettingKey("speedometer_was_active");

    public SettingKey(String name) {
        super(name);
    }

    /**
     * Called by the speedometer's preference listener before it compares a changed name with this
     * key. A key keeps no value of its own here (the settings store reads the preferences on every
     * call), so there is nothing to drop.
     */
    public void refresh() {
    }
}
