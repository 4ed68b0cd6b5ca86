/*
 * Exposes, through the shared INSTANCE, the property named "attribution" on a ViewState, whose
 * value is read from the node's description field.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class AttributionProperty extends m_2 {

  public static final AttributionProperty INSTANCE = new AttributionProperty(ViewState.class, "attribution", "getAttribution()Ljava/lang/CharSequence;", 0);

  public AttributionProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    // The double cast throws ClassCastException unless obj is an IncidentCardModel, and a null obj
    // fails with NullPointerException at the field read.
    return ((IncidentCardModel) (ViewState) obj).description;
  }
}
