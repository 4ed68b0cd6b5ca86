/*
 * Declares one method that takes an android.view.PointerIcon and returns nothing.
 */
package view.pointer;

import android.view.PointerIcon;

public interface PointerIconSetter {
  
  void setPointerIcon(PointerIcon pointerIcon);
  
}
