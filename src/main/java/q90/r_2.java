package q90;

import android.content.Intent;

/** Listener of an activity's results; true when it handled the result. */
public interface r_2 {
  boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
