package app.fragment;

import android.content.DialogInterface;

/**
 * A fragment that hosts a dialog: it is told when the dialog is cancelled, and hands out the
 * dismiss listener set on its dialog. pendingView is set while the host shows its content as a
 * dialog and so has no view of its own, which ViewLifecycleObserver reports as an error.
 */
public class FragmentHost implements DialogInterface.OnCancelListener {
    public boolean pendingView;
    public final DialogInterface.OnDismissListener dismissListener = new DialogDismissListener(this);

    /** Cancelling runs no action unless a subclass adds one. */
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
