/*
 * Mutable holder for one View reference, null until assigned.
 */
package app.view3;

import android.view.View;

public final class ViewHolder {
   public View view;

   public ViewHolder() {
      super();
   }
}
