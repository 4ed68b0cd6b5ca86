package app.overlay2;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;

public final class RenderTicket {
  /**
   * The timestamp starts at zero until a caller sets it.
   */
  public long timestamp = 0L;

  public RenderTicket(au_2 info) {}
}
