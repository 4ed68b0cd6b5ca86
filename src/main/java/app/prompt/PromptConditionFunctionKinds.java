package app.prompt;

import static app.adapter.ViewPropertyFactory.isLandscape;

import android.content.Context;

import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.common.CommonUtils;
import app.ui.resources.PixelDimension;
import navigation.session.ActiveSessionState;
import navigation.RouteSession;

/**
 * Out of the build. app.prompt.PromptConditionFunction's modes 0 to 2 (TIMEOUT_VISIBLE, PREFERRED_VISIBLE,
 * TIMER_VISIBLE: they read a RouteSession owner's session.routeActive, and RouteSession, an interface,
 * holds no session: the session object is not given by the tree) and 6 (META_OR_FLAG_VISIBLE:
 * DefaultPromptLayout.TOP_SHADOW, out of the build). Their readers (the prompt button layouts, out) name
 * the hub; each mode's lines go back into it when its classes exist.
 */
public final class PromptConditionFunctionKinds implements ViewFactory {

  public static final PromptConditionFunctionKinds TIMEOUT_VISIBLE = new PromptConditionFunctionKinds(0);
  public static final PromptConditionFunctionKinds PREFERRED_VISIBLE = new PromptConditionFunctionKinds(1);
  public static final PromptConditionFunctionKinds TIMER_VISIBLE = new PromptConditionFunctionKinds(2);
  public static final PromptConditionFunctionKinds META_OR_FLAG_VISIBLE = new PromptConditionFunctionKinds(6);

  public final int mode;

  public PromptConditionFunctionKinds(int mode) {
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
      // TOP_SHADOW must yield a non-null Boolean. Dark mode alone is enough to make this true.
      case 6:
        return
            ((Boolean) DefaultPromptLayout.TOP_SHADOW.invoke(owner)).booleanValue()
                || CommonUtils.isDarkModeEnabled(context);
      default:
        throw new AssertionError(mode);
    }
  }
}
