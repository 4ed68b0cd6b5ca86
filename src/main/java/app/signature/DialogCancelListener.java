/*
 * Fragment host whose onCancel ignores dialog cancellation and takes no action.
 */
package app.signature;

import android.content.DialogInterface;

public class DialogCancelListener extends app.fragment.FragmentHost {
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
	}
}
