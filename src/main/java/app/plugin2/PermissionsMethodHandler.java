package app.plugin2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callbacks.ResultCallback;
import app.channel.CallHandler;
import app.channel.CallResult;
import app.channel.MethodInvocation;
import app.compat.ActivityPermissions;
import app.logging.LogUtils;
import app.messaging.Messenger;
import app.permissions.PermissionUtils;

/**
 * The permissions plugin's method handler on "flutter.baseflow.com/permissions/methods" (the kind of
 * PlatformBridge built with a context and a PermissionManager, moved here: kind-switched class split).
 */
public final class PermissionsMethodHandler implements CallHandler {
    public Object primary;
    public Object secondary;

    public PermissionsMethodHandler(Context context, Messenger messenger, PermissionManager permissionManager, ServiceStatusChecker serviceStatusChecker) {
        this.primary = context;
        this.secondary = permissionManager;
    }

    @Override
    public void onMethodCall(MethodInvocation call, CallResult result) {
        Context context = (Context) this.primary;
        PermissionManager permissionManager = (PermissionManager) this.secondary;
        String method = call.method;
        Object arguments = call.arguments;
        switch (method) {
            case "checkServiceStatus":
                {
                    CallResult sink;
                    // Integer.parseInt throws NumberFormatException when the argument is not a
                    // decimal integer. The same applies to the other status calls below.
                    ServiceStatusChecker.checkServiceStatus(Integer.parseInt(arguments.toString()), context, new ResultCallback(sink = (CallResult) result, 4), new ResultCallback(sink, 5));
                    return;
                }
            case "shouldShowRequestPermissionRationale":
                {
                    int permission = Integer.parseInt(arguments.toString());
                    Activity activity = permissionManager.activity;
                    if (activity == null) {
                        Log.d("permissions_handler", "Unable to detect current Activity.");
                        ((CallResult) result)
                                .error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.",
                                null);
                        return;
                    }
                    // A null list and an empty list are handled separately: null is logged with
                    // the code, while an empty list means the manifest declares nothing. Both
                    // answer false.
                    ArrayList names = PermissionUtils.getManifestNames(activity, permission);
                    if (names == null) {
                        LogUtils.logWithCode("No android specific permissions needed for: ", "permissions_handler", permission);
                        Boolean value = Boolean.FALSE;
                        ((CallResult) result).success(value);
                        return;
                    }
                    if (names.isEmpty()) {
                        Log.d("permissions_handler",
                                "No permissions found in manifest for: " + permission
                                + " no need to show request rationale");
                        Boolean value = Boolean.FALSE;
                        ((CallResult) result).success(value);
                        return;
                    }
                    // Only the first manifest name decides the rationale answer.
                    Boolean value = ActivityPermissions.shouldShowRationale(permissionManager.activity, (String) names.get(0));
                    ((CallResult) result).success(value);
                    return;
                }
            case "checkPermissionStatus":
                {
                    Integer status = permissionManager.checkPermissionStatus(Integer.parseInt(arguments.toString()));
                    ((CallResult) result).success(status);
                    return;
                }
            case "openAppSettings":
                if (context == null) {
                    Log.d("permissions_handler", "Context cannot be null.");
                    ((CallResult) result).error("PermissionHandler.AppSettingsManager", "Android context cannot be null.", null);
                    return;
                }
                // Any failure to start the settings screen is reported as success(false), never as
                // an error.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    context.startActivity(intent);
                    Boolean value = Boolean.TRUE;
                    ((CallResult) result).success(value);
                    return;
                } catch (Exception e) {
                    Boolean value = Boolean.FALSE;
                    ((CallResult) result).success(value);
                    return;
                }
            case "requestPermissions":
                {
                    List permissions = (List) arguments;
                    CallResult sink;
                    ResultCallback callback = new ResultCallback(sink = (CallResult) result, 6);
                    Integer denied = 0;
                    // Only one request may be in flight. A second call is rejected while
                    // pendingRequestCount is above zero.
                    if (permissionManager.pendingRequestCount > 0) {
                        sink.error("PermissionHandler.PermissionManager",
                                "A request for permissions is already running, please wait for it to finish before doing another request (note that you can request multiple permissions at the same time).",
                                null);
                        return;
                    }
                    if (permissionManager.activity == null) {
                        Log.d("permissions_handler", "Unable to detect current Activity.");
                        sink.error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.", null);
                        return;
                    }
                    // Per-request state is reset before the loop, so results from an earlier
                    // request never leak into this one.
                    permissionManager.successCallback = callback;
                    permissionManager.requestResults = new HashMap<>();
                    permissionManager.pendingRequestCount = 0;
                    ArrayList toRequest = new ArrayList<>();
                    for (Integer permission : (List<Integer>) permissions) {
                        // A permission whose status is already 1 is recorded as 1 and not
                        // requested again. containsKey keeps the first result when a code appears
                        // twice in the list.
                        if (permissionManager.checkPermissionStatus(permission.intValue()) == 1) {
                            if (!permissionManager.requestResults.containsKey(permission)) {
                                permissionManager.requestResults.put(permission, 1);
                            }
                            continue;
                        }
                        ArrayList names = PermissionUtils.getManifestNames(permissionManager.activity, permission);
                        if (names != null && !names.isEmpty()) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Some permissions are granted through a settings screen instead of a runtime dialog.
                            if (permission.intValue() == 16) {
                                permissionManager.launchSettingsRequest(209, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                                continue;
                            }
                            if (sdkInt >= 30 && permission.intValue() == 22) {
                                permissionManager.launchSettingsRequest(210, "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                                continue;
                            }
                            if (permission.intValue() == 23) {
                                permissionManager.launchSettingsRequest(211, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                                continue;
                            }
                            if (sdkInt >= 26 && permission.intValue() == 24) {
                                permissionManager.launchSettingsRequest(212, "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                                continue;
                            }
                            if (permission.intValue() == 27) {
                                permissionManager.launchSettingsRequest(213, "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                                continue;
                            }
                            if (sdkInt >= 31 && permission.intValue() == 34) {
                                permissionManager.launchSettingsRequest(214, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                continue;
                            }
                            // Every manifest name is requested, and each one adds 1 to
                            // pendingRequestCount, so one code can wait on several results.
                            if (permission.intValue() != 37 && permission.intValue() != 0) {
                                toRequest.addAll(names);
                                int pending = permissionManager.pendingRequestCount;
                                permissionManager.pendingRequestCount = names.size() + pending;
                                continue;
                            }
                            // Codes 37 and 0 request both calendar permissions, counted as 2, but
                            // only when the manifest declares them. Otherwise they are recorded as
                            // denied (0).
                            if (permissionManager.hasCalendarPermissionsInManifest()) {
                                toRequest.add("android.permission.WRITE_CALENDAR");
                                toRequest.add("android.permission.READ_CALENDAR");
                                permissionManager.pendingRequestCount += 2;
                                continue;
                            }
                            permissionManager.requestResults.put(permission, denied);
                            continue;
                        }
                        // A code with no manifest names is recorded as denied (0). Code 22 below
                        // SDK 30 is the exception and is recorded as 2.
                        if (!permissionManager.requestResults.containsKey(permission)) {
                            permissionManager.requestResults.put(permission, denied);
                            if (permission.intValue() == 22 && Build.VERSION.SDK_INT < 30) {
                                permissionManager.requestResults.put(permission, 2);
                                continue;
                            }
                            permissionManager.requestResults.put(permission, denied);
                        }
                    }
                    if (toRequest.size() > 0) {
                        String[] names = (String[]) toRequest.toArray(new String[0]);
                        ActivityPermissions.requestPermissions(permissionManager.activity, names, 24);
                    }
                    // When nothing was counted as pending, the results are answered at once;
                    // otherwise the reply is left to the callback stored in successCallback.
                    ResultCallback pendingCallback = permissionManager.successCallback;
                    if (pendingCallback != null && permissionManager.pendingRequestCount == 0) {
                        HashMap results = permissionManager.requestResults;
                        pendingCallback.sink.success(results);
                    }
                    return;
                }
            default:
                ((CallResult) result).notImplemented();
                return;
        }
    }
}
