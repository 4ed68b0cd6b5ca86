/*
 * Defines the "icon" accessor on ViewState; get reads an IncidentCardModel's bounds field and
 * returns it as is.
 */
package app.incident.callout;

import cb0.m_2;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;

public final class IconProperty extends m_2 {

  public static final IconProperty INSTANCE = new IconProperty(ViewState.class, "icon", "getIcon()Lcom/google/android/apps/gmm/base/viewbinder/night/NightAwareDrawableViewPropertyValue;", 0);

  public IconProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object obj) {
    // A non-IncidentCardModel obj throws ClassCastException, and null throws NullPointerException
    // at the field read.
    return ((IncidentCardModel) (ViewState) obj).bounds;
  }
}
