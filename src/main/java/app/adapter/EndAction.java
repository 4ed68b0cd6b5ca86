/*
 * Callback given the animated view and its model node as an end action.
 */
package app.adapter;

import android.view.View;

public interface EndAction {
    void run(View view, ModelNode node);
}
