/*
 * Wraps a bound click handler so that, while it runs, the bound view's logged_interaction tag
 * holds an InteractionLog begun from the binder's event logger for the clicked view.
 */
package app.binding2;

import android.view.View;

import beyondHal2000.hanyan.R;

import app.adapter.ModelNode;
import app.adapter.ViewTag;

import logging.InteractionLog;


public final class ClickInteractionListener implements View.OnClickListener {
  public final View view;
  public final Object listener;
  public final ViewTag properties;
  public final ViewBinder binder;

  public ClickInteractionListener(ViewBinder binder, View view, Object listener, ViewTag properties) {
    this.view = view;
    this.listener = listener;
    this.properties = properties;
    this.binder = binder;
  }

  @Override
  public final void onClick(View view) {
    InteractionLog interaction = InteractionLog.begin(binder.eventLogger, view);
    View boundView = this.view;
    boundView.setTag(R.id.logged_interaction, interaction);
    boolean isValid = this.listener instanceof View.OnClickListener;
    // The delegate runs only for an OnClickListener and a non-null model node, and the tag is
    // cleared before the type error is thrown.
    if (isValid) {
      ModelNode node = this.properties.node;
      if (node != null) {
        ((View.OnClickListener) this.listener).onClick(view);
      }
    }
    boundView.setTag(R.id.logged_interaction, null);
    if (!isValid) {
      throw new RuntimeException("Can't apply method to an unsupported type.");
    }
  }
}
