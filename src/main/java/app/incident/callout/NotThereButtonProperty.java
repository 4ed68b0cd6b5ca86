/*
 * Defines the "notThereButton" accessor, whose descriptor names a prompt-button view model; get
 * returns the IncidentCardModel's trailingIcon field.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class NotThereButtonProperty extends m_2 {

  public static final NotThereButtonProperty INSTANCE = new NotThereButtonProperty(ViewState.class, "notThereButton", "getNotThereButton()Lcom/google/android/libraries/geo/navcore/ui/ugc/shared/viewmodels/UgcPromptButtonViewModel;", 0);

  public NotThereButtonProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    // StillThereButtonProperty reads leadingIcon from the same card model, so the two button
    // accessors map to the two icon fields.
    return ((IncidentCardModel) (ViewState) obj).trailingIcon;
  }
}
