package app.prompt;

import static app.adapter.ViewPropertyFactory.isLandscape;

import android.content.Context;

import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.common.CommonUtils;
import app.ui.resources.PixelDimension;
import navigation.session.ActiveSessionState;
import navigation.RouteSession;

/** Context-dependent values for the prompt layouts, selected by mode. */
public final class PromptConditionFunction implements ViewFactory {

  /**
   * Modes 0 and 2 read a RouteSession owner, and modes 3 to 5 read an ActiveSessionState owner.
   * Any other owner type throws ClassCastException.
   */
  public static final PromptConditionFunction TIMEOUT_VISIBLE = new PromptConditionFunction(0);
  public static final PromptConditionFunction PREFERRED_VISIBLE = new PromptConditionFunction(1);
  public static final PromptConditionFunction TIMER_VISIBLE = new PromptConditionFunction(2);
  public static final PromptConditionFunction SESSION_VISIBLE = new PromptConditionFunction(3);
  public static final PromptConditionFunction SESSION_ROUTED = new PromptConditionFunction(4);
  public static final PromptConditionFunction META_VISIBLE = new PromptConditionFunction(5);
  public static final PromptConditionFunction META_OR_FLAG_VISIBLE = new PromptConditionFunction(6);
  public static final PromptConditionFunction SPACING = new PromptConditionFunction(7);

  public final int mode;

  public PromptConditionFunction(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object create(ModelNode owner, Context context) {
    switch (mode) {
      case 0:
        return
            isLandscape(context)
                && !((RouteSession) owner).session.routeActive;
      // Returns the layout size constants -2 (WRAP_CONTENT) in landscape without an active route,
      // and -1 (MATCH_PARENT) otherwise.
      case 1:
        return
            isLandscape(context)
                 && !((RouteSession) owner).session.routeActive ? -2 : -1;
      case 2:
        return
            isLandscape(context)
            && !((RouteSession) owner).session.routeActive;
      case 3:
        return
            isLandscape(context)
            && !((ActiveSessionState) owner).routeActive;
      // The only mode that is true while a route is active.
      case 4:
        return
            isLandscape(context)
                && ((ActiveSessionState) owner).routeActive;
      case 5:
        return
            isLandscape(context)
                && !((ActiveSessionState) owner).routeActive;
      // TOP_SHADOW must yield a non-null Boolean. Dark mode alone is enough to make this true.
      case 6:
        return
            ((Boolean) DefaultPromptLayout.TOP_SHADOW.invoke(owner)).booleanValue()
                || CommonUtils.isDarkModeEnabled(context);
      // Covers SPACING and any unknown mode: 8dp in landscape, 2dp in portrait.
      default:
         return PixelDimension.fromDpInt(isLandscape(context) ? 8 : 2);
    }
  }
}
