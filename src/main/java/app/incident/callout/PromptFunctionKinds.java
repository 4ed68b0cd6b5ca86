/*
 * Maps a kind number to a value computed from a model node. Each case casts the node to the type
 * that kind expects, then does one of three things: reads a field or property, returns a fixed
 * Boolean, or uses PersonHeaderLayout.tintIcon to pick between two PixelDimension values. The kind
 * is set at construction and is the instance's only state, so one instance always answers the same
 * way for the same node. A node of the wrong type fails its cast with ClassCastException, and a
 * kind with no case throws AssertionError.
 */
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
import navigation.ActiveSession;
import navigation.RouteSessionHandler;
import navigation.RouteTimer;
import viewstate.ScreenState;
import app.cards.ViewState;


/**
 * app.incident.callout.PromptFunction's kinds 0 to 7, 11 to 19 and 22 to 28: they need
 * PersonHeaderLayout's size16/tintIcon/paddings, PixelDimension.of(int), ActiveSession.getProgress(),
 * ActiveSessionImpl, RouteTimerImpl, RouteSessionHandlerImpl, app.adapter.s0, viewstate.ScreenState,
 * VoteCardLayout and IncidentVotePresenter.logTagPrefix/voteSheet, which are not in the build; each kind
 * moves back into PromptFunction when its classes exist. PromptFunction keeps kinds 8 and 10 (the
 * session's logging parameters), 9 (the timer's cancel), 20, 21 (the progress ring's max and value) and
 * the default (the card model's empty-details check).
 */
public final class PromptFunctionKinds implements ValueFunction {
  /**
   * Chooses the case in invoke; the values that work are exactly the case labels below.
   */
  public final int kind;

  public PromptFunctionKinds(int kind) {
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
        // When tintIcon gives true, the border width is used; otherwise the value is
        // PixelDimension.of(56). For example, an untinted header yields PixelDimension.of(56).
        return ((Boolean) PersonHeaderLayout.tintIcon.invoke(viewState)).booleanValue() ? PersonHeaderLayout.BORDER_WIDTH : PixelDimension.of(56);
      }
      case 1: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        // Same tint test as kind 0: a tinted header gets VERTICAL_PADDING, an untinted one size16.
        return ((Boolean) PersonHeaderLayout.tintIcon.invoke(viewState)).booleanValue() ? PersonHeaderLayout.VERTICAL_PADDING : PersonHeaderLayout.size16;
      }
      case 2: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        // Kinds 2, 3, 4 and 6 ignore the model's content and always give true; kind 7 always gives
        // false.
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
        // True when ViewPropertyFactory.isEmptyValue finds the card's metadata text empty; the
        // ViewState must also be an IncidentCardModel or the cast throws.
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
      // Cases 11 and 22 return the same progress. Cases 12
      // and 27 return the same state field.
      case 11:
        return ((ActiveSession) modelNode).getProgress();
      case 12:
        // Reads through ActiveSessionImpl, so an ActiveSession of another class fails the cast.
        return ((ActiveSessionImpl) (ActiveSession) modelNode).state;
      case 13: {
        ScreenState screenState = (ScreenState) modelNode;
        CacheLabel cacheLabel = VoteCardLayout.cacheLabel;
        // Kinds 13 and 14 are complements over the same prefix: an empty prefix makes 13 true and
        // 14 false, and a non-empty one the reverse.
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
      // Kind 17 yields null; its getClass() call only makes a null model fail with
      // NullPointerException first.
      case 17:
        ((ScreenState) modelNode).getClass();
        return null;
      case 18:
        // Kinds 18 and 19 read through the implementation classes, so a RouteTimer or
        // RouteSessionHandler of another class fails the cast.
        return ((RouteTimerImpl) (RouteTimer) modelNode).elapsed;
      case 19:
        return ((RouteSessionHandlerImpl) (RouteSessionHandler) modelNode).session;
      case 22:
        return ((ActiveSession) modelNode).getProgress();
      case 23:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).summary;
      case 24:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).origin;
      case 25:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).destination;
      // Like kind 17, kind 26 yields null once getClass() has rejected a null model, but here the
      // model must also be an ActiveSessionImpl.
      case 26:
        ((ActiveSessionImpl) (ActiveSession) modelNode).getClass();
        return null;
      case 27:
        return ((ActiveSessionImpl) (ActiveSession) modelNode).state;
      case 28: {
        ViewState viewState = (ViewState) modelNode;
        PixelDimension size16 = PersonHeaderLayout.size16;
        j_2.e("vm", viewState);
        // A tinted header gets PixelDimension.of(8), an untinted one ICON_PADDING.
        return ((Boolean) PersonHeaderLayout.tintIcon.invoke(viewState)).booleanValue() ? PixelDimension.of(8) : PersonHeaderLayout.ICON_PADDING;
      }
      default:
        // Kinds 8, 9, 10, 20, 21 and any number not listed end here, so a kind with no case fails
        // at its first use instead of yielding a value.
        throw new AssertionError("PromptFunctionKinds holds no kind " + this.kind);
    }
  }
}
