/*
 * Wraps a bound long-click handler. It logs a LONG_PRESS interaction when the view has both route
 * params and a logged impression, and exposes the result in the bound view's logged_interaction
 * tag during the delegate call before clearing it.
 */
package app.binding2;

import android.view.View;

import beyondHal2000.hanyan.R;

import app.core.HeaderMessage;

import app.proto10.GestureType;

import viewtags.ViewRouteLookup;

import us.LabelBase;
import logging.InteractionLog;
import app.events.Params;
import repository.RouteRepository;

public final class LongClickInteractionListener implements View.OnLongClickListener {
  public final View view;
  public final Object listener;
  public final ViewBinder binder;

  public LongClickInteractionListener(ViewBinder binder, View view, Object listener) {
    this.view = view;
    this.listener = listener;
    this.binder = binder;
  }

  @Override
  public final boolean onLongClick(View view) {
    RouteRepository ue3Params = ViewRouteLookup.lookup(view);
    InteractionLog interaction;
    // Missing or EMPTY params, or a missing logged_impression tag, yield InteractionLog.NONE.
    if (ue3Params == null || ue3Params.equals(RouteRepository.EMPTY)) {
      interaction = InteractionLog.NONE;
    } else {
      Params impression =
          (Params) view.getTag(R.id.logged_impression);
      if (impression == null) {
        interaction = InteractionLog.NONE;
      } else {
        LabelBase labelBase2 = new LabelBase(GestureType.LONG_PRESS);
        interaction = ((HeaderMessage) binder.eventLogger).logInteraction(impression, labelBase2, ue3Params);
      }
    }
    View boundView = this.view;
    boundView.setTag(R.id.logged_interaction, interaction);
    boolean isValid = this.listener instanceof View.OnLongClickListener;
    if (isValid) {
      ((View.OnLongClickListener) this.listener).onLongClick(view);
    }
    boundView.setTag(R.id.logged_interaction, null);
    // Reports the long click as consumed whenever the listener is an OnLongClickListener, and the
    // delegate's own return value is ignored.
    return isValid;
  }
}
