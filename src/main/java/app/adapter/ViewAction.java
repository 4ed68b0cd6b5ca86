/*
 * Single-method contract for an action performed on an Android View.
 */
package app.adapter;

import android.view.View;

public interface ViewAction {
    void apply(View view);
}
