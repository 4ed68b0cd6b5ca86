package app.prompt;

import static app.adapter.ViewPropertyFactory.isLandscape;

import android.content.Context;

import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.ui.resources.PixelDimension;
import navigation.session.ActiveSessionState;

/** Context-dependent values for the prompt layouts, selected by mode. */
public final class PromptConditionFunction implements ViewFactory {
  // Modes 0 to 2 and 6 (their constants and cases) wait, same lines, in
  // PromptConditionFunctionKinds; their readers name this hub. This class keeps modes 3 to 5 and the
  // default (SPACING).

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
  public static final PromptConditionFunction SPACING = new PromptConditionFunction(7);

  public final int mode;

  public PromptConditionFunction(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object create(ModelNode owner, Context context) {
    switch (mode) {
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
      // Modes 0 to 2 (TIMEOUT_VISIBLE, PREFERRED_VISIBLE, TIMER_VISIBLE: a RouteSession owner's session,
      // which the tree does not give) and 6 (META_OR_FLAG_VISIBLE: DefaultPromptLayout, not in the build) wait,
      // same lines, in PromptConditionFunctionKinds; until they come back they throw.
      case 0:
      case 1:
      case 2:
      case 6:
        throw new AssertionError(mode);
      // Covers SPACING and any unknown mode: 8dp in landscape, 2dp in portrait.
      default:
         return PixelDimension.fromDpInt(isLandscape(context) ? 8 : 2);
    }
  }
}
