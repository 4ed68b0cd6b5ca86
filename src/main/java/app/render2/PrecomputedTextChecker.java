/*
 * Accepts a character sequence only when it is already an Android PrecomputedText instance.
 */
package app.render2;

import android.text.PrecomputedText;

import app.map7.UriFileUtils;

public final class PrecomputedTextChecker extends UriFileUtils {
  @Override
  public boolean acceptsSequence(CharSequence sequence) {
    return sequence instanceof PrecomputedText;
  }
}
