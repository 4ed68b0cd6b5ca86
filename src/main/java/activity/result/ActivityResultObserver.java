/*
 * Ties one registry key to a lifecycle. On start it installs the callback and contract in the
 * registry's launchers map and delivers any result that came while no callback was installed. On
 * stop it removes that launcher. On destroy it releases the key's request code, drops pending
 * results and detaches every observer held for the key. All this state lives in the shared
 * ActivityResultRegistry maps and bundle, which dispatchResult also fills.
 */
package activity.result;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


import contracts.ResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;


import checks.Preconditions;

/** Lifecycle observer for one registry key: registers its callback on start, removes it on stop
 * and clears the key's bookkeeping on destroy. */
public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;

    public ActivityResultObserver(ActivityResultRegistry registry, String key,
                                  ActivityResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only the event drives behaviour; the owner is null-checked but otherwise ignored.
        Preconditions.checkNotNull("<unused var>", lifecycleOwner);
        Preconditions.checkNotNull("event", event);
        if (Lifecycle.Event.ON_START == event) {
            ActivityResultRegistry registry = this.registry;
            String key = this.key;
            ActivityResultCallback callback = this.callback;
            ResultContract contract = this.contract;
            Map launchers = registry.launchers;
            // With the holder installed first, dispatchResult can deliver straight to the callback
            // from now on instead of parking results.
            launchers.put(key, new CallbackHolder(callback, contract));
            LinkedHashMap pendingResults = registry.pendingResults;
            // Values in pendingResults go to callback.c as stored, without parsing; the entry is
            // removed before delivery so it is handed over once.
            if (pendingResults.containsKey(key)) {
                Object pendingResult = pendingResults.get(key);
                pendingResults.remove(key);
                callback.c(pendingResult);
            }
            // Results that dispatchResult stored in the bundle are still raw code and intent, so
            // they are passed through this observer's contract before delivery.
            Bundle bundle = registry.pendingResultBundle;
            ActivityResult result = (ActivityResult) com.bumptech.glide.f_2.getParcelableCompat(bundle, key, ActivityResult.class);
            if (result != null) {
                // Removing the key before delivery keeps a later ON_START from delivering the same
                // result again.
                bundle.remove(key);
                Object parsed = this.contract.parseResult(result.data, result.resultCode);
                this.callback.c(parsed);
            }
        } else {
            if (Lifecycle.Event.ON_STOP == event) {
                // Once the launcher is gone, dispatchResult parks incoming results in the bundle
                // until the next ON_START.
                this.registry.launchers.remove(this.key);
            } else {
                if (Lifecycle.Event.ON_DESTROY == event) {
                    ActivityResultRegistry registry =
                            this.registry;
                    String key2 = this.key;
                    LinkedHashMap keyToLifecycle = registry.keyToLifecycle;
                    Bundle bundle = registry.pendingResultBundle;
                    LinkedHashMap pendingResults = registry.pendingResults;
                    // The request code mapping is kept while the key is still in dispatchedKeys,
                    // so a result for a launch still awaiting its return can find the key.
                    if (!registry.dispatchedKeys.contains(key2)) {
                        Integer requestCode = (Integer) registry.keyToRequestCode.remove(key2);
                        if (requestCode != null) {
                            registry.requestCodeToKey.remove(requestCode);
                        }
                    }
                    registry.launchers.remove(key2);
                    // No callback can take these results after destroy, so each one is logged as a
                    // warning and discarded.
                    if (pendingResults.containsKey(key2)) {
                        Log.w("ActivityResultRegistry",
                                com.google.android.libraries.navigation.internal.akp.g_2.r(
                                        "Dropping pending result for request ", key2, ": ")
                                        .append(pendingResults.get(key2)).toString());
                        pendingResults.remove(key2);
                    }
                    if (bundle.containsKey(key2)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key2 + ": "
                                + (ActivityResult) com.bumptech.glide.f_2.getParcelableCompat(bundle, key2, ActivityResult.class));
                        bundle.remove(key2);
                    }
                    // Each observer in the key's container is removed from its lifecycle and the
                    // list is cleared, so the key gets no further lifecycle events.
                    LifecycleContainer container = (LifecycleContainer) keyToLifecycle.get(key2);
                    if (container != null) {
                        ArrayList observers = container.observers;
                        for (LifecycleEventObserver observer : (ArrayList<LifecycleEventObserver>) observers) {
                            container.lifecycle.removeObserver(observer);
                        }
                        observers.clear();
                        keyToLifecycle.remove(key2);
                    }
                }
            }
        }
    }
}
