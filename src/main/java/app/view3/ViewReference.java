package app.view3;

import android.view.View;

/**
 * A handle a model keeps to reach the view bound to it: app.binding2.ViewBinder's VIEW_REFERENCE
 * binding stores the bound view in it.
 */
public final class ViewReference {
    /** The view last bound to this reference, or null before binding. */
    public View view;
}
