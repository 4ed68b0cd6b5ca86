/*
 * Reports whether the current process is isolated, working it out once and caching it in a static
 * field. On API 28 and above it calls the public method. Below that it calls the same method
 * through reflection, and any reflective failure counts as not isolated.
 */
package app.device;

import android.os.Build;
import android.os.Process;

import app.core3.Preconditions;

import app.routing2.RouteException;

import java.lang.reflect.Method;

public abstract class ProcessIsolation {

    public static String cachedName;
    public static int cachedCode;
    public static Boolean cachedIsolated = null;

    public static boolean isIsolated() {
        Boolean isolated = cachedIsolated;
        if (isolated == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                isolated = Process.isIsolated();
            } else {
                try {
                    Method method = Process.class.getDeclaredMethod("isIsolated");
                    Object result = method.invoke(null);
                    Object[] args = new Object[0];
                    // A null reflective result throws RouteException with code 13, so nothing is
                    // cached on that path.
                    if (result == null) {
                        throw new RouteException(Preconditions.format("expected a non-null reference", args), 13);
                    }
                    isolated = (Boolean) result;
                } catch (ReflectiveOperationException e) {
                    // A method that cannot be found or invoked yields false, and that false is
                    // cached like a real answer.
                    isolated = false;
                }
            }
            cachedIsolated = isolated;
        }
        return isolated;
    }
}
