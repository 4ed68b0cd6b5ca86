/*
 * Holds a FragmentHost for a dialog cancel callback whose body is empty, so cancelling triggers
 * nothing here.
 */
package app.fragment;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final FragmentHost host;

    public DialogCancelListener(FragmentHost host) {
        this.host = host;
    }

    public final void onCancel(DialogInterface dialog) {
    }
}
