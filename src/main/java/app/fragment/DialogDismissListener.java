/*
 * Holds a FragmentHost for a dialog dismiss callback whose body is empty, so dismissing triggers
 * nothing here.
 */
package app.fragment;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final FragmentHost host;

    public DialogDismissListener(FragmentHost host) {
        this.host = host;
    }

    public final void onDismiss(DialogInterface dialog) {
    }
}
