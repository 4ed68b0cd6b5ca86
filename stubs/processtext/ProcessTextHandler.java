// Stand-in for the Flutter engine's process-text plugin (io.flutter.plugin.text, host code not in
// this tree): the activities that handle Intent.ACTION_PROCESS_TEXT for plain text are the text
// actions, keyed by activity class name; running one starts it for a result from the attached
// activity and answers the waiting call with the processed text it returns.
package processtext;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.channel.CallResult;

public final class ProcessTextHandler {
    private final PackageManager packageManager;
    /** The activity the actions start from; null while none is attached. */
    public Activity activity;
    private Map<String, ResolveInfo> resolveInfosById;
    private final Map<Integer, CallResult> requestsByCode = new HashMap<>();

    public ProcessTextHandler(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    private void cacheResolveInfos() {
        resolveInfosById = new HashMap<>();
        Intent intent = new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            resolveInfosById.put(info.activityInfo.name, info);
        }
    }

    /** Action id (activity class name) to its label. */
    public HashMap queryTextActions() {
        if (resolveInfosById == null) {
            cacheResolveInfos();
        }
        HashMap<String, String> actions = new HashMap<>();
        for (Map.Entry<String, ResolveInfo> entry : resolveInfosById.entrySet()) {
            actions.put(entry.getKey(), String.valueOf(entry.getValue().loadLabel(packageManager)));
        }
        return actions;
    }

    /**
     * Runs the action on the text. The call is answered when the activity's result comes back:
     * the processed text, or null when it returned none.
     */
    public void processTextAction(String text, String actionId, boolean readOnly, CallResult result) {
        if (activity == null) {
            result.error("error", "Plugin not bound to an Activity", null);
            return;
        }
        if (resolveInfosById == null) {
            result.error("error", "Can not process text actions before calling queryTextActions", null);
            return;
        }
        ResolveInfo info = resolveInfosById.get(actionId);
        if (info == null) {
            result.error("error", "Text processing activity not found", null);
            return;
        }
        int requestCode = result.hashCode() & 0xffff;
        while (requestsByCode.containsKey(requestCode)) {
            requestCode = (requestCode + 1) & 0xffff;
        }
        requestsByCode.put(requestCode, result);
        Intent intent = new Intent()
                .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .setAction(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The attached activity's result; true when it answered one of this plugin's calls. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        CallResult result = requestsByCode.remove(requestCode);
        if (result == null) {
            return false;
        }
        String processed = resultCode == Activity.RESULT_OK && data != null
                ? data.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null;
        result.success(processed);
        return true;
    }
}
