package app.camera4;

import android.content.DialogInterface;

/**
 * The buttons of the navigation terms dialog. Kind 0 is "Got it" under the full legal text and
 * kind 2 "Got it" of the short form: both report consent. Kind 1 is "Close" of the error dialog an
 * unset fragment shows: it only closes the fragment.
 */
public final class TermsDialogClickListener implements DialogInterface.OnClickListener {
    public final TermsDialogFragment fragment;
    public final int kind;

    public TermsDialogClickListener(TermsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 1) {
            this.fragment.dismiss();
            return;
        }
        this.fragment.notifyConsent(true);
    }
}
