/*
 * Single-method test on an Android View, so a lambda can implement it.
 */
package app.view;

import android.view.View;

public interface ViewPredicate {
  boolean matches(View view);
}
