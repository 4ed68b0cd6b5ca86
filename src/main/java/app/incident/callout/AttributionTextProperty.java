/*
 * Provides a second singleton accessor under the same "attribution" name and CharSequence getter
 * descriptor; get returns the IncidentCardModel's description field.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class AttributionTextProperty extends m_2 {

  /**
   * INSTANCE is created once at class load and carries the owner, name, descriptor and flags
   * passed to the superclass.
   */
  public static final AttributionTextProperty INSTANCE = new AttributionTextProperty(ViewState.class, "attribution", "getAttribution()Ljava/lang/CharSequence;", 0);

  public AttributionTextProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    return ((IncidentCardModel) (ViewState) obj).description;
  }
}
