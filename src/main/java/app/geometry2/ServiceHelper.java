package app.geometry2;

import android.content.SharedPreferences;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.binder.BinderProxy;
import app.binder.TransactionCodes;
import app.call.Call;
import app.call.ParcelableMessage;
import app.channel.TaggedDispatcher;
import app.connection.Connection;
import app.connection.Request;
import app.core3.MatchIterator;
import app.core3.Matcher2;
import app.core3.PatternHolder;
import app.items.ItemFactory;
import app.items.ItemHolder;
import app.core3.Bindable;
import app.messages4.RequestHandle;
import app.model.ModelCallback;
import app.model.ModelConfig;
import app.model.ModelHolder;
import app.result.ResultCallback;
import app.source.CharSequenceSource;
import app.tasks2.MessageSerializable;
import app.usage.UsageReportingClient;
import camera.AppContext;
import widget.TokenSession;

/**
 * Multi-purpose helper whose behaviour depends on {@link #kind} and the type held in {@link #value}.
 */
public final class ServiceHelper implements MessageSerializable, Matcher2, Bindable {

    /**
     * Set lazily by getInstance.
     */
    public static ServiceHelper instance;

    /**
     * Decides which type value holds, and therefore which methods work. A method casting value to
     * another type throws ClassCastException when value is non-null.
     */
    public final int kind;

    public Object value;

    /**
     * Kind 7 holds an ItemFactory. Every other kind starts as a 3x3 identity float[9], but
     * toString prints it only for kind 0.
     */
    public ServiceHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                value = new ItemFactory();
                return;
            default:
                {
                    // 3x3 identity matrix
                    float[] matrix = new float[9];
                    value = matrix;
                    matrix[0] = 1.0f;
                    matrix[1] = 0.0f;
                    matrix[2] = 0.0f;
                    matrix[3] = 0.0f;
                    matrix[4] = 1.0f;
                    matrix[5] = 0.0f;
                    matrix[6] = 0.0f;
                    matrix[7] = 0.0f;
                    matrix[8] = 1.0f;
                    return;
                }
        }
    }

    /**
     * Creates kind 4 with value left null, so getPrefs opens the preferences on first use.
     */
    public static ServiceHelper getInstance() {
        if (instance == null) {
            instance = new ServiceHelper(4, false);
        }
        return instance;
    }

    /**
     * Recursively converts nested arrays and objects to ArrayList and HashMap. Other values,
     * including JSONObject.NULL, are kept as they are. Recursion depth equals the nesting depth.
     */
    public static ArrayList jsonArrayToList(JSONArray arr) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < arr.length(); i++) {
            Object val = arr.get(i);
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

    /**
     * Throws IllegalStateException when value is still null.
     */
    public TokenSession createSession() {
        if (((RequestHandle) this.value) == null) {
            throw new IllegalStateException();
        }
        return new TokenSession((RequestHandle) value);
    }

    /**
     * Parcel layout is the interface token, then a 1/0 presence int, then the message if present.
     * Flag 1 on transact means no reply is read, so reply is null. The callback completes only
     * after transact returns. Any throwable is rethrown unchecked.
     */
    @Override
    public void accept(Object pair, Object resultCallback) {
        try {
            Call request = (Request) pair;
            ResultCallback callback = (ResultCallback) resultCallback;

            BinderProxy connection = (Connection) request.getConnection();
            ParcelableMessage message = (ParcelableMessage) this.value;

            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(connection.descriptor);
            int transactionCode = TransactionCodes.CODE;
            if (message == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                message.writeToParcel(data, 0);
            }

            try {
                connection.binder.transact(1, data, null, 1);
            } finally {
                // Recycled even when transact throws, so the pooled parcel is always returned.
                data.recycle();
            }

            callback.complete(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the JSON stored under id, adds "to" = id, and wraps the result under "message".
     * Returns null when the key is absent or the JSON fails to parse.
     */
    public HashMap getMessage(String id) {
        String json = getPrefs().getString(id, null);
        if (json != null) {
            try {
                HashMap map = new HashMap(1);
                JSONObject jsonObject = new JSONObject(json);
                HashMap notification = jsonObjectToMap(jsonObject);
                notification.put("to", id);
                map.put("message", notification);
                return map;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Opened once with mode 0 and cached in value. Valid only for instances whose value is null or
     * SharedPreferences.
     */
    public SharedPreferences getPrefs() {
        if ((SharedPreferences) this.value == null) {
            this.value = AppContext.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0);
        }
        return (SharedPreferences) this.value;
    }

    /**
     * notification_ids is a list in which each id is followed by a comma. Example: "a,b," with id
     * "a" becomes "b,". An empty list is left untouched.
     */
    public void removeNotificationId(String id) {
        getPrefs().edit().remove(id).apply();
        String existing = getPrefs().getString("notification_ids", "");
        if (!existing.isEmpty()) {
            existing = existing.replace(id.concat(","), "");
            getPrefs().edit().putString("notification_ids", existing).apply();
        }
    }

    /**
     * Each call builds a new Matcher, so the returned iterators do not share state.
     */
    @Override
    public Iterator matchAll(CharSequenceSource source, CharSequence input) {
        Pattern p = ((PatternHolder) this.value).pattern;
        Matcher m = p.matcher(input);
        TaggedDispatcher dispatcher = new TaggedDispatcher(m);
        return new MatchIterator(source, input, dispatcher, 1);
    }

    /**
     * holder.config must be a ModelConfig; its id selects the opt-in status requested.
     */
    @Override
    public void bind(Object client, Object callback) {
        UsageReportingClient usageClient = (UsageReportingClient) client;
        ModelHolder holder = (ModelHolder) this.value;
        ModelCallback modelCallback = new ModelCallback(holder, (ItemHolder) callback);
        usageClient.requestOptInStatus(((ModelConfig) holder.config).id, null, modelCallback);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                {
                    StringBuilder sb = new StringBuilder();
                    // Three rows of three for the 3x3 matrix built by the constructor.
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
     * value stays null until something assigns it, as getPrefs does.
     */
    public ServiceHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure this cast is unchecked, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
