/*
 * Maps request codes to string keys, and keys to their callbacks, lifecycles and pending results.
 * Subclasses start a launch in onLaunch. dispatchResult later routes the returned code and intent
 * either straight to a live callback or into pendingResultBundle for an observer to pick up on
 * start.
 */
package activity.result;

import android.content.Intent;
import android.os.Bundle;


import contracts.ResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keeps request codes, callbacks and pending results of launched activity results.
 */
public abstract class ActivityResultRegistry {

    public final LinkedHashMap requestCodeToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final LinkedHashMap keyToLifecycle = new LinkedHashMap();
    /**
     * Keys whose launch awaits its result; direct delivery happens only for keys listed here, and
     * each key is removed once delivered.
     */
    public final ArrayList dispatchedKeys = new ArrayList();
    public final transient LinkedHashMap launchers = new LinkedHashMap();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final Bundle pendingResultBundle = new Bundle();

    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {

        String key = (String) this.requestCodeToKey.get(Integer.valueOf(requestCode));
        if (key == null) {
            // false means this registry has no key for the request code.
            return false;
        } else {
            CallbackHolder entry = (CallbackHolder) this.launchers.get(key);
            // Direct delivery needs both an installed callback and the key in dispatchedKeys.
            // Otherwise the raw code and intent are stored under the key, replacing any parsed
            // pending result, and true is still returned.
            if ((entry != null ? entry.callback : null) != null) {
                ArrayList keys = this.dispatchedKeys;
                if (keys.contains(key)) {
                    Object result = entry.contract.parseResult(data, resultCode);
                    ActivityResultCallback callback = entry.callback;
                    callback.c(result);
                    keys.remove(key);
                    return true;
                }
            }
            this.pendingResults.remove(key);
            ActivityResult parcelable = new ActivityResult(data, resultCode);
            this.pendingResultBundle.putParcelable(key, parcelable);
            return true;
        }
    }
}
