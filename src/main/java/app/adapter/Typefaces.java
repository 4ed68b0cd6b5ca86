package app.adapter;

import android.graphics.Typeface;

/** Utility class that provides access to pre-loaded common typeface instances. */
public abstract class Typefaces {
  /**
   * Both typefaces are created once, at class initialization, and shared by all callers.
   */
  public static final Typeface SANS_SERIF_MEDIUM =
      Typeface.create("sans-serif-medium", Typeface.NORMAL);

  public static final Typeface SANS_SERIF = Typeface.create("sans-serif", Typeface.NORMAL);

  // These typefaces are created without keeping the results.
  static {
    // These calls run once, when the class initializes. Only the two fields above keep a result.
    Typeface.create("sans-serif", Typeface.BOLD);
    Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    Typeface.create("sans-serif-light", Typeface.NORMAL);
    Typeface.create("sans-serif-thin", Typeface.NORMAL);
    Typeface.create("sans-serif", Typeface.ITALIC);
    Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
  }
}
