/*
 * Combines a lazily created shared instance, JSON-to-collection conversion and SharedPreferences
 * access for stored messages. getMessage reads a JSON string saved under an id, converts it with
 * jsonObjectToMap, which recurses through jsonArrayToList, and wraps the result.
 * removeNotificationId deletes the entry and removes its id from a comma-separated index. The
 * field value is reused by type: getPrefs caches a SharedPreferences in it, while kind 0 makes
 * toString read it as a float array of at least nine entries.
 */
package app.geometry2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import camera.AppContext;

/**
 * Multi-purpose helper whose behaviour depends on {@link #kind} and the type held in {@link #value}.
 */
public class ServiceHelper {

    public static ServiceHelper instance;

    public final int kind;

    public Object value;

    public static ServiceHelper getInstance() {
        if (instance == null) {
            // Created on the first call with kind 4 and a null value; later calls return the same
            // object.
            instance = new ServiceHelper(4, false);
        }
        return instance;
    }

    public static ArrayList jsonArrayToList(JSONArray arr) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < arr.length(); i++) {
            Object val = arr.get(i);
            // Nested arrays and objects are converted recursively, so no JSONArray or JSONObject
            // is left in the result.
            if (val instanceof JSONArray) val = jsonArrayToList((JSONArray) val);
            else if (val instanceof JSONObject) val = jsonObjectToMap((JSONObject) val);
            list.add(val);
        }
        return list;
    }

    public static HashMap jsonObjectToMap(JSONObject obj) throws JSONException {
        HashMap map = new HashMap();
        Iterator keys = obj.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object val = obj.get(key);
            if (val instanceof JSONArray) {
                val = jsonArrayToList((JSONArray) val);
            } else if (val instanceof JSONObject) {
                val = jsonObjectToMap((JSONObject) val);
            }
            map.put(key, val);
        }
        return map;
    }

    public HashMap getMessage(String id) {
        // A missing key yields null; malformed JSON also yields null, after its stack trace is
        // printed.
        String json = getPrefs().getString(id, null);
        if (json != null) {
            try {
                HashMap map = new HashMap(1);
                JSONObject jsonObject = new JSONObject(json);
                HashMap notification = jsonObjectToMap(jsonObject);
                // Example: id "42" with stored {"title":"x"} returns {message={title=x, to=42}}.
                notification.put("to", id);
                map.put("message", notification);
                return map;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public SharedPreferences getPrefs() {
        // The cast works only while value is null or a SharedPreferences; mode 0 is private mode.
        if ((SharedPreferences) this.value == null) {
            this.value = AppContext.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0);
        }
        return (SharedPreferences) this.value;
    }

    public void removeNotificationId(String id) {
        getPrefs().edit().remove(id).apply();
        String existing = getPrefs().getString("notification_ids", "");
        if (!existing.isEmpty()) {
            // Example: "a,b,c," with id "b" becomes "a,c,"; an empty index is not rewritten.
            existing = existing.replace(id.concat(","), "");
            getPrefs().edit().putString("notification_ids", existing).apply();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                {
                    StringBuilder sb = new StringBuilder();
                    // Reads value as a 3×3 row-major float array and prints one row per line.
                    for (int i = 0; i < 9; i += 3) {
                        float[] mat = (float[]) this.value;
                        float v0 = mat[i];
                        float v1 = mat[i + 1];
                        float v2 = mat[i + 2];
                        sb.append(v0 + ", " + v1 + ", " + v2 + "\n");
                    }
                    return sb.toString();
                }
            default:
                return super.toString();
        }
    }

    public ServiceHelper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The boolean is ignored; value stays null until getPrefs fills it.
     */
    public ServiceHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    /** widget.TokenSession's builder: the encoding of the session it makes. */
    public app.messages4.RequestHandle encoding;

    /**
     * Passes whatever encoding holds at call time, which is null if it was never assigned; each
     * call builds a new session.
     */
    public widget.TokenSession createSession() {
        return new widget.TokenSession(encoding);
    }

}
