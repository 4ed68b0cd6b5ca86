package zr;

import app.settings.SettingKey;

/** A key of the app's settings store (GmmSettings); the store reads and writes its value under name. */
public class GmmKey extends SettingKey {
    public GmmKey(String name) {
        super(name);
    }
}
