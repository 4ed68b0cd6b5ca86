package m;

import android.view.View;

import app.adapter.ViewListeners;

/**
 * A view click listener of several kinds (kind-switched: the tree names each use by a number).
 * Kind 3 is the one app.binding2.ViewBinder installs with CLICK_LISTENER: a click goes to every
 * click listener of the view's ViewListeners set. No other kind is built in the tree, so no other
 * kind's behaviour is given.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3:
                ViewListeners.forView(view).onClick(view);
                return;
            default:
                throw new AssertionError("click kind " + this.kind + " not given by the tree");
        }
    }
}
