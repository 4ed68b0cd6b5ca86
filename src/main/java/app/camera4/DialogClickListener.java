/*
 * Dialog button listener for a terms fragment: mode 1 closes the task and exits the process, and
 * every other mode reports consent as granted.
 */
package app.camera4;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final int which;

	public final TermsDialogFragment owner;

	public DialogClickListener(TermsDialogFragment owner, int which) {
		this.which = which;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Switches on the mode fixed at construction, not on the button index the dialog passes
		// in.
		switch (this.which) {
			case 0: {
				owner.notifyConsent(true);
				break;
			}
			case 1: {
				owner.getActivity().finishAndRemoveTask();
				System.exit(0);
				break;
			}
			default: {
				owner.notifyConsent(true);
			}
		}
	}

}
