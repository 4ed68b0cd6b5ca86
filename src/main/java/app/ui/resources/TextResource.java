/*
 * Text looked up by resource id from the context on every call, so any styling spans are returned
 * and the text follows the current configuration.
 */
package app.ui.resources;

import android.content.Context;

public final class TextResource extends Resource implements CharSequenceProvider{
    @Override  public final CharSequence text(Context ctx) {
        return ctx.getResources().getText(this.id);
    }

    public TextResource(int i) {
        super(i);
    }
}
