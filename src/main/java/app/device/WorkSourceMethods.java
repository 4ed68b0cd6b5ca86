/*
 * Resolves WorkSource methods by reflection in one static initializer, so each lookup runs once
 * per class load and the final fields never change afterward. Each lookup sits in its own try, so
 * one missing method does not stop the others from being resolved.
 */
package app.device;

import android.os.Build;
import android.os.Process;
import android.os.WorkSource;

import java.lang.reflect.Method;

// Looks up optional WorkSource methods; any that are unavailable stay null.
public abstract class WorkSourceMethods {

    public static final Method addTagMethod;
    public static final Method addUidMethod;
    public static final Method isEmptyMethod;
    public static final Method sizeMethod;

    static {
        // Parameter list for the single-int add overload; the two-argument overload below adds a
        // String parameter.
        Class<?>[] uidTypes = {int.class};
        Process.myUid();
        Method foundIsEmpty = null;
        Method foundAddUid = null;
        try {
            foundAddUid = WorkSource.class.getMethod("add", uidTypes);
        } catch (Exception e) {
        }
        addUidMethod = foundAddUid;
        Method foundAddTag = null;
        try {
            Class<?>[] paramTypes = {int.class, String.class};
            foundAddTag = WorkSource.class.getMethod("add", paramTypes);
        } catch (Exception e) {
        }
        addTagMethod = foundAddTag;
        Method foundSize = null;
        try {
            foundSize = WorkSource.class.getMethod("size");
        } catch (Exception e) {
        }
        sizeMethod = foundSize;
        try {
            WorkSource.class.getMethod("get", int.class);
        } catch (Exception e) {
        }
        try {
            WorkSource.class.getMethod("getName", int.class);
        } catch (Exception e) {
        }
        // Computed once and reused by both API-28-guarded blocks below.
        boolean hasApi28 = Build.VERSION.SDK_INT >= 28;
        if (hasApi28) {
            try {
                WorkSource.class.getMethod("createWorkChain");
            } catch (Exception e) {
            }
            try {
                Class<?> workChainClass = Class.forName("android.os.WorkSource$WorkChain");
                workChainClass.getMethod("addNode", int.class, String.class);
            } catch (Exception e) {
            }
        }
        // isEmpty is resolved only from API 28 on; on older releases isEmptyMethod stays null even
        // if the method exists.
        if (hasApi28) {
            try {
                foundIsEmpty = WorkSource.class.getMethod("isEmpty");
                // If setAccessible throws, foundIsEmpty still holds the method, because it was
                // assigned on the line before.
                foundIsEmpty.setAccessible(true);
            } catch (Exception e) {
            }
        }
        isEmptyMethod = foundIsEmpty;
    }
}
