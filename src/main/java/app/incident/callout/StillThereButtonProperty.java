/*
 * Defines the "stillThereButton" accessor, whose descriptor names a prompt-button view model; get
 * returns the IncidentCardModel's leadingIcon field.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class StillThereButtonProperty extends m_2 {

  public static final StillThereButtonProperty INSTANCE = new StillThereButtonProperty(ViewState.class, "stillThereButton", "getStillThereButton()Lcom/google/android/libraries/geo/navcore/ui/ugc/shared/viewmodels/UgcPromptButtonViewModel;", 0);

  public StillThereButtonProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    // Because obj is cast first to ViewState and then to IncidentCardModel, it must satisfy both
    // types or a ClassCastException is thrown.
    return ((IncidentCardModel) (ViewState) obj).leadingIcon;
  }
}
