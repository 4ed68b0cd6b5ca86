/*
 * Creates an object for a model node using an Android Context.
 */
package app.adapter;

import android.content.Context;

public interface ViewFactory {
    Object create(ModelNode modelNode, Context context);
}
