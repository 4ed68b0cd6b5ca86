/*
 * Pairs a possibly null file with a cached flag; EMPTY and EMPTY_CACHED hold no file and differ
 * only in that flag.
 */
package app.alert;

import java.io.File;

public final class ResultFile {

  public static final ResultFile EMPTY = new ResultFile(null, false);

  public static final ResultFile EMPTY_CACHED = new ResultFile(null, true);

  public final File file;

  public final boolean cached;

  public ResultFile(final File file, final boolean cached) {
    this.cached = cached;
    this.file = file;
  }
}
