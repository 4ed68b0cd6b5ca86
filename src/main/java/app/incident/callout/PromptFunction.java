package app.incident.callout;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.adapter.ViewPropertyFactory;
import app.routing.request.ActiveSessionImpl;
import app.routing.request.RouteSessionHandlerImpl;
import app.routing.request.RouteTimerImpl;
import app.ui.resources.PixelDimension;
import app.cache.CacheLabel;
import cb0.j_2;
import app.pelvator.incident.IncidentCardModel;
import app.pelvator.incident.IncidentVotePresenter;
import app.adapter.s0;
import navigation.ActiveSession;
import navigation.RouteSessionHandler;
import navigation.RouteTimer;
import timing.ClockSource;
import timing.TimeCircle;
import viewstate.ScreenState;
import app.cards.ViewState;

/**
 * One shared instance per kind. The kind picks the branch in invoke. Each branch casts the node to
 * the type it expects, so a node of the wrong type throws ClassCastException.
 */
public final class PromptFunction implements ValueFunction {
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

  /**
   * Values 0 to 28 have their own branch. Any other value falls through to the default branch,
   * which treats the node as an IncidentCardModel.
   */
  public final int kind;

  public PromptFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(ModelNode modelNode) {
    switch (this.kind) {
      case 0: {
        ViewState viewState = (ViewState) modelNode;
        // reading the field makes sure the layout constants are initialized
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        // A tinted icon gets the layout's BORDER_WIDTH. An untinted one gets a fixed dimension of
        // 56 instead.
        return ((Boolean) PersonHeaderLayout.tintIcon.invoke(viewState)).booleanValue() ? PersonHeaderLayout.BORDER_WIDTH : PixelDimension.of(56);
      }
      // Cases 1 to 7 and 28 read size16 for the same reason given in case 0. The local itself is
      // never used.
      case 1: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        return ((Boolean) PersonHeaderLayout.tintIcon.invoke(viewState)).booleanValue() ? PersonHeaderLayout.VERTICAL_PADDING : PersonHeaderLayout.size16;
      }
      case 2: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        // Cases 2, 3, 4 and 6 ignore the model and always yield true. Case 7 always yields false.
        return new Boolean(true);
      }
      case 3: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        return new Boolean(true);
      }
      case 4: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        return new Boolean(true);
      }
      case 5: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        // True when the card's metadataText is empty, the same field ReportDetailsProperty
        // exposes.
        return new Boolean(ViewPropertyFactory.isEmptyValue(((IncidentCardModel) viewState).metadataText));
      }
      case 6: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        return new Boolean(true);
      }
      case 7: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        return new Boolean(false);
      }
      // Cases 8 and 10 return the same route. Cases 11 and 22 return the same progress. Cases 12
      // and 27 return the same state field.
      case 8:
        return ((ActiveSession) modelNode).getRoute();
      // This kind cancels the timer each time it is invoked, so unlike the other kinds it is not a
      // plain read.
      case 9:
        ((RouteTimer) modelNode).cancel();
        return s0.a;
      case 10:
        return ((ActiveSession) modelNode).getRoute();
      case 11:
        return ((ActiveSession) modelNode).getProgress();
      case 12:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).state;
      case 13: {
        ScreenState screenState = (ScreenState) modelNode;
        CacheLabel cacheLabel = VoteCardLayout.cacheLabel;
        // Kinds 13 and 14 are always opposite for the same presenter.
        return ViewPropertyFactory.isEmptyValue(((IncidentVotePresenter) screenState).logTagPrefix);
      }
      case 14: {
        ScreenState screenState = (ScreenState) modelNode;
        CacheLabel cacheLabel = VoteCardLayout.cacheLabel;
        return !ViewPropertyFactory.isEmptyValue(((IncidentVotePresenter) screenState).logTagPrefix);
      }
      case 15:
        return ((IncidentVotePresenter) (ScreenState) modelNode).logTagPrefix;
      case 16:
        return ((IncidentVotePresenter) (ScreenState) modelNode).voteSheet;
      // getClass() only makes a null node throw NullPointerException. This kind, like 26, always
      // yields null.
      case 17:
        ((ScreenState) modelNode).getClass();
        return null;
      case 18:
        return ((RouteTimerImpl) (RouteTimer) modelNode).elapsed;
      case 19:
        return ((RouteSessionHandlerImpl) (RouteSessionHandler) modelNode).session;
      // Always 1000, whatever the clock source is. A null source still throws.
      case 20:
        ((ClockSource) modelNode).getClass();
        return 1000;
      case 21:
        return ((TimeCircle) (ClockSource) modelNode).tracker;
      case 22:
        return ((ActiveSession) modelNode).getProgress();
      case 23:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).summary;
      case 24:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).origin;
      case 25:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).destination;
      case 26:
        ((ActiveSessionImpl) (ActiveSession) modelNode).getClass();
        return null;
      case 27:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).state;
      case 28: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        // A tinted icon gets padding 8. Otherwise the layout's ICON_PADDING is used.
        return ((Boolean) PersonHeaderLayout.tintIcon.invoke(viewState)).booleanValue() ? PixelDimension.of(8) : PersonHeaderLayout.ICON_PADDING;
      }
      default: {
        ViewState viewState = (ViewState) modelNode;
        j_2.e("vm", viewState);
        IncidentCardModel incidentCardModel = (IncidentCardModel) viewState;
        // True when metadataText is empty, or when sourceName and description are both empty. For
        // example, metadata present with only a description gives false.
        return new Boolean(ViewPropertyFactory.isEmptyValue(incidentCardModel.metadataText) || (ViewPropertyFactory.isEmptyValue(incidentCardModel.sourceName) && ViewPropertyFactory.isEmptyValue(incidentCardModel.description)));
      }
    }
  }
}
