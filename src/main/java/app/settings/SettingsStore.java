package app.settings;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.libraries.navigation.internal.proto.LiteParser;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * The user settings, kept in shared preferences under each key's name. Enum values are stored by
 * constant name; a stored name the enum no longer has reads as the default.
 */
public class SettingsStore implements GmmSettings, AppSettings, SettingsService {
    public final SharedPreferences preferences;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(SettingKey key, String defaultValue) {
        return this.preferences.getString(key.name, defaultValue);
    }

    public void putString(String name, String value) {
        this.preferences.edit().putString(name, value).apply();
    }

    /** The navigation map's settings tasks, one per key (submitting again gives the same task). */
    private final java.util.Map tasks = new java.util.HashMap();

    /** The boolean setting under {@code key} (SettingLookup). */
    public Object find(SettingKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public void setEnabled(SettingKey key, boolean enabled) {
        setBoolean(key, enabled);
    }

    /** The task that looks {@code key} up with {@code lookup}: made at the first submit, the same one after. */
    public synchronized app.async.DeferredFuture submit(SettingKey key, app.core3.Endpoint lookup) {
        return (app.async.DeferredFuture) tasks.computeIfAbsent(key.name, name -> new app.async.DeferredFuture(lookup));
    }

    public boolean getBoolean(SettingKey key, boolean defaultValue) {
        return this.preferences.getBoolean(key.name, defaultValue);
    }

    public void setBoolean(SettingKey key, boolean value) {
        this.preferences.edit().putBoolean(key.name, value).apply();
    }

    public int getInt(IntKey key) {
        return this.preferences.getInt(key.name, 0);
    }

    public void setInt(IntKey key, int value) {
        this.preferences.edit().putInt(key.name, value).apply();
    }

    public long getLong(SettingKey key, long defaultValue) {
        return this.preferences.getLong(key.name, defaultValue);
    }

    @Override
    public void setLong(SettingKey key, long value) {
        this.preferences.edit().putLong(key.name, value).apply();
    }

    public void putLong(SettingKey key, long value) {
        setLong(key, value);
    }

    public Enum getEnum(SettingKey key, Class enumClass, Enum defaultValue) {
        String name = this.preferences.getString(key.name, null);
        if (name == null) {
            return defaultValue;
        }
        for (Object constant : enumClass.getEnumConstants()) {
            if (((Enum) constant).name().equals(name)) {
                return (Enum) constant;
            }
        }
        return defaultValue;
    }

    /** A new, modifiable set of the stored constants; empty when nothing is stored. */
    public EnumSet getEnumSet(EnumSetKey key, Class enumClass) {
        EnumSet result = EnumSet.noneOf(enumClass);
        Set<String> names = this.preferences.getStringSet(key.name, null);
        if (names != null) {
            for (Object constant : enumClass.getEnumConstants()) {
                if (names.contains(((Enum) constant).name())) {
                    result.add(constant);
                }
            }
        }
        return result;
    }

    public void putEnumSet(EnumSetKey key, EnumSet values) {
        Set<String> names = new HashSet<>();
        for (Object constant : values) {
            names.add(((Enum) constant).name());
        }
        this.preferences.edit().putStringSet(key.name, names).apply();
    }

    /**
     * The message stored under key, read as defaultValue's type; defaultValue when none is stored
     * or the stored bytes do not parse.
     */
    public Object getMessage(SettingKey key, m1_2 parser, Object defaultValue) {
        String encoded = this.preferences.getString(key.name, null);
        if (encoded == null) {
            return defaultValue;
        }
        try {
            return b0_2.M((b0_2) defaultValue, Base64.decode(encoded, Base64.NO_WRAP), null);
        } catch (w0 | IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public Object getProto(SettingKey key, LiteParser parser, Object defaultValue) {
        return getMessage(key, parser, defaultValue);
    }

    /** Stores message, a b0_2, as its bytes. */
    public void putMessage(SettingKey key, Object message) {
        String encoded = Base64.encodeToString(((b0_2) message).l(), Base64.NO_WRAP);
        this.preferences.edit().putString(key.name, encoded).apply();
    }

    /** A stored list of strings (kept as one string, one entry a line), or defaultValue when none is stored. */
    public java.util.List getStringList(SettingKey key, java.util.List defaultValue) {
        String stored = preferences.getString(key.name, null);
        return stored == null ? defaultValue
                : new java.util.ArrayList<>(stored.isEmpty() ? java.util.List.of() : java.util.Arrays.asList(stored.split("\n")));
    }

    public void setStringList(SettingKey key, java.util.List values) {
        preferences.edit().putString(key.name, String.join("\n", values)).apply();
    }
}
