/*
 * Resolves a PermissionGate for a Context. A gate cached under that context through a weak
 * reference wins; otherwise a shared static instance is cast and returned, after navigation is
 * initialized for any non-Application context.
 */
package app.environment;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.permissions.PermissionGate;

import app.maps.util2.NavInitializer;
import app.maps.util2.NavigationHelpers;
import app.nav.services.NavServices;

public abstract class EnvironmentHolder {
    /**
     * Contexts are weak keys, and each value is read back as a WeakReference, so the map keeps
     * neither the context nor the gate alive.
     */
    public static final WeakHashMap cache = new WeakHashMap();

    public static PermissionGate forContext(Context context) {
        WeakReference ref = (WeakReference)cache.get(context);
        PermissionGate gate = ref != null ? (PermissionGate)ref.get() : null;
        if (gate == null) {
            if (!(context instanceof Application)) {
                NavInitializer.ensureInitialized(context);
            }
        }
        PermissionGate result = gate != null ? gate : (PermissionGate) (com.google.android.libraries.navigation.environment.NavApiComponent)uv.b_2.a_3.a;
        return result;
    }
}
