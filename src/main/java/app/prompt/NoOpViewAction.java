/*
 * A ViewAction whose apply does nothing, shared as a single INSTANCE that Defaults exposes as
 * noOpAction.
 */
package app.prompt;

import android.view.View;

import app.adapter.ViewAction;

public final class NoOpViewAction
    implements ViewAction
{
    public static final NoOpViewAction INSTANCE = new NoOpViewAction();

    @Override
    public final void apply(View view) {
    }
}
