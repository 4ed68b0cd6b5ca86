/*
 * Defines the "dismissButton" accessor, whose descriptor names a view-model getter; get hands back
 * the IncidentCardModel's footer field.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class DismissButtonProperty extends m_2 {

  public static final DismissButtonProperty INSTANCE = new DismissButtonProperty(ViewState.class, "dismissButton", "getDismissButton()Lcom/google/android/libraries/geo/navcore/ui/ugc/shared/viewmodels/DismissButtonViewModel;", 0);

  public DismissButtonProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    // The footer value is returned unchanged; obj must be an IncidentCardModel, or the cast throws
    // ClassCastException.
    return ((IncidentCardModel) (ViewState) obj).footer;
  }
}
