/*
 * Defines the "location" accessor on ViewState; get checks its argument, then returns null for
 * every IncidentCardModel.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class LocationProperty extends m_2 {

  public static final LocationProperty INSTANCE = new LocationProperty(ViewState.class, "location", "getLocation()Ljava/lang/CharSequence;", 0);

  public LocationProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    ((IncidentCardModel) (ViewState) obj).getClass();
    // This line is reached only after the cast succeeds and getClass runs, so null or a different
    // type throws instead of returning null.
    return null;
  }
}
