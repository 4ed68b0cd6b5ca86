/*
 * Declares a single hook that receives an Android Context to set something up.
 */
package app.common;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
