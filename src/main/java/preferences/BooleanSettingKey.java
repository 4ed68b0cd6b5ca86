package preferences;

/** A boolean speedometer setting (see {@link SettingKey}). */
public class BooleanSettingKey extends settings.BooleanSettingKey {
    public BooleanSettingKey(String name) {
        super(name);
    }

    /** As {@link SettingKey#refresh()}: a key keeps no value of its own, so there is nothing to drop. */
    public void refresh() {
    }
}
