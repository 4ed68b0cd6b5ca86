/*
 * Computes view property values from a ModelNode by branching on an integer kind fixed at
 * construction. Each public constant is one shared instance per kind. invoke casts the node to the
 * model type that its kind expects: ClockSource, ActiveSession, RouteTimer, the callout model, or
 * ViewState in the default branch. A node of the wrong type throws ClassCastException at the cast.
 * Kind 9 is the only branch with a side effect: it cancels the timer before returning
 * Unit.INSTANCE.
 */
package app.incident.callout;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;
import app.adapter.ViewPropertyFactory;
import cb0.j_2;
import app.pelvator.incident.IncidentCardModel;
import app.model.ClockSource;
import app.cards.ViewState;
import navigation.ActiveSession;
import navigation.RouteTimer;

public final class PromptFunction implements ValueFunction {
  /**
   * Each kind from 0 to 34 is used by exactly one constant below, and a constant's number must
   * match the case in invoke that serves its name.
   */
  public static final PromptFunction BORDER_WIDTH = new PromptFunction(0);
  public static final PromptFunction VERTICAL_PADDING = new PromptFunction(1);
  public static final PromptFunction STILL_THERE_VISIBLE = new PromptFunction(2);
  public static final PromptFunction NOT_THERE_VISIBLE = new PromptFunction(3);
  public static final PromptFunction DISMISS_VISIBLE = new PromptFunction(4);
  public static final PromptFunction REPORT_DETAILS_EMPTY = new PromptFunction(5);
  public static final PromptFunction ICON_VISIBLE = new PromptFunction(6);
  public static final PromptFunction DIVIDER_VISIBLE = new PromptFunction(7);
  public static final PromptFunction SESSION_ROUTE = new PromptFunction(8);
  public static final PromptFunction CANCEL_TIMER = new PromptFunction(9);
  public static final PromptFunction SESSION_ROUTE_SECONDARY = new PromptFunction(10);
  public static final PromptFunction SESSION_PROGRESS = new PromptFunction(11);
  public static final PromptFunction SESSION_STATE = new PromptFunction(12);
  public static final PromptFunction LOG_TAG_EMPTY = new PromptFunction(13);
  public static final PromptFunction LOG_TAG_PRESENT = new PromptFunction(14);
  public static final PromptFunction LOG_TAG = new PromptFunction(15);
  public static final PromptFunction VOTE_SHEET = new PromptFunction(16);
  public static final PromptFunction NO_VOTE_VALUE = new PromptFunction(17);
  public static final PromptFunction TIMER_ELAPSED = new PromptFunction(18);
  public static final PromptFunction HANDLER_SESSION = new PromptFunction(19);
  public static final PromptFunction CLOCK_INTERVAL_MS = new PromptFunction(20);
  public static final PromptFunction CLOCK_TRACKER = new PromptFunction(21);
  public static final PromptFunction SESSION_PROGRESS_SECONDARY = new PromptFunction(22);
  public static final PromptFunction SESSION_SUMMARY = new PromptFunction(23);
  public static final PromptFunction SESSION_ORIGIN = new PromptFunction(24);
  public static final PromptFunction SESSION_DESTINATION = new PromptFunction(25);
  public static final PromptFunction NO_SESSION_VALUE = new PromptFunction(26);
  public static final PromptFunction SESSION_STATE_SECONDARY = new PromptFunction(27);
  public static final PromptFunction ICON_PADDING = new PromptFunction(28);
  // The incident callout prompt's values (IncidentCalloutPromptLayout over its IncidentCalloutModel, a card presenter):
  // its title, details, icon, action, width (the full row) and logging parameters.
  public static final PromptFunction TITLE = new PromptFunction(29);
  public static final PromptFunction SUBTITLE = new PromptFunction(30);
  public static final PromptFunction ICON = new PromptFunction(31);
  public static final PromptFunction BUTTONS = new PromptFunction(32);
  public static final PromptFunction WIDTH = new PromptFunction(33);
  public static final PromptFunction UE3_PARAMS = new PromptFunction(34);

  /**
   * Values 0 to 34 have their own branch. Any other value falls through to the default branch,
   * which treats the node as an IncidentCardModel.
   */
  public final int kind;

  /**
   * Accepts any int. For example, new PromptFunction(35) falls outside 0 to 34 and runs the
   * emptiness test in the default branch.
   */
  public PromptFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(ModelNode modelNode) {
    switch (this.kind) {
      // Reads nothing from the node: getClass only forces a NullPointerException on null before
      // the shared ClockSource.MAX_PROGRESS constant is returned.
      case 20:
        ((ClockSource) modelNode).getClass();
        return ClockSource.MAX_PROGRESS;
      case 21:
        return ((ClockSource) modelNode).progress;
      // Cases 8 and 10 return the same route.
      case 8:
        return ((ActiveSession) modelNode).getRouteRepository();
      case 10:
        return ((ActiveSession) modelNode).getRouteRepository();
      case 9:
        ((RouteTimer) modelNode).cancel();
        // cancel has already run on the RouteTimer, so each invoke of this kind calls cancel once
        // more; Unit.INSTANCE carries no data.
        return Unit.INSTANCE;
      // Kinds 0 to 7, 11 to 19 and 22 to 28 moved, same lines, to PromptFunctionKinds (out of the build):
      // PersonHeaderLayout, ActiveSessionImpl, RouteTimerImpl, RouteSessionHandlerImpl,
      // VoteCardLayout and IncidentVotePresenter are not in the build.
      case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 11: case 12:
      case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 22: case 23: case 24: case 25: case 26:
      case 27: case 28:
        // The message embeds the kind, so STILL_THERE_VISIBLE, for example, fails with kind 2 in
        // the text.
        throw new AssertionError("PromptFunction kind " + this.kind + " waits in PromptFunctionKinds");
      case 29:
        // Every case from 29 to 34 except 33 casts the node to IncidentCalloutModel and then to
        // MapFragment, so the node must be both types, and returns one of its fields.
        return ((app.routing.request.MapFragment) (app.callout.IncidentCalloutModel) modelNode).title;
      case 30:
        return ((app.routing.request.MapFragment) (app.callout.IncidentCalloutModel) modelNode).details;
      case 31:
        return ((app.routing.request.MapFragment) (app.callout.IncidentCalloutModel) modelNode).icon;
      case 32:
        return ((app.routing.request.MapFragment) (app.callout.IncidentCalloutModel) modelNode).builder;
      case 33:
        // Ignores the node entirely, even a null one, and returns the Android MATCH_PARENT
        // constant boxed as an Integer.
        return android.view.ViewGroup.LayoutParams.MATCH_PARENT;
      case 34:
        return ((app.routing.request.MapFragment) (app.callout.IncidentCalloutModel) modelNode).loggingParams;
      default: {
        ViewState viewState = (ViewState) modelNode;
        j_2.e("vm", viewState);
        IncidentCardModel incidentCardModel = (IncidentCardModel) viewState;
        // Yields true when isEmptyValue holds for metadataText, or for both sourceName and
        // description. For example, metadataText present, sourceName empty and description present
        // gives false, while an empty metadataText gives true whatever the other two hold. new
        // Boolean creates a distinct object on each call, so results compare equal only by equals,
        // not by ==.
        return new Boolean(ViewPropertyFactory.isEmptyValue(incidentCardModel.metadataText) || (ViewPropertyFactory.isEmptyValue(incidentCardModel.sourceName) && ViewPropertyFactory.isEmptyValue(incidentCardModel.description)));
      }
    }
  }
}
