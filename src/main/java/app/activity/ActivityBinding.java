package app.activity;

import android.app.Activity;

/** What a plugin attached to an activity is handed: the activity it is attached to. */
public interface ActivityBinding {
    Activity getActivity();
}
