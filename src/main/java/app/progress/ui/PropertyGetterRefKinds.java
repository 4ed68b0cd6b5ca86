package app.progress.ui;

import observation.ChangeNotifier;
import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;
import app.functions.FunctionDelegateHolder;
import app.functions.MethodReference;
import app.core3.Preconditions;
import app.lang.FunctionHandle;
import app.markers.MarkerOne;
import app.markers.MarkerThree;
import app.pelvator.incident.ButtonStateHolder;
import app.pelvator.incident.IncidentVotePresenter;
import navigation.setup.AppComponent;
import navigation.setup.SessionState;

/**
 * Out of the build. app.progress.ui.PropertyGetterRef's kind 4 invoke lines (onClickGetter: the vote
 * button's click, which submits through IncidentVotePresenter, not in the build), moved here, same lines,
 * under the kind-switched rule; the hub holds every other line of every kind (kind 4's equals, delegate and
 * hash included) and answers kind 4's invoke with an AssertionError. Its readers name the hub
 * (PropertyGetterRef.onClickGetter); these lines go back into it when IncidentVotePresenter is in the build.
 * One class stands for fifteen property getters. The kind picks the branch in apply, equals,
 * getFunctionDelegate and hashCode, so all four switches must map each kind to the same getter.
 */
public final class PropertyGetterRefKinds implements FunctionDelegateHolder, ValueFunction {

   /**
    * Kinds 0 to 7 expect a node that is a MarkerThree and a SessionState. Kinds 8 to 14 expect a
    * node that is a MarkerOne and an AppComponent.
    */
   // Selects which property reference this instance stands for.
   public final int kind;

   public PropertyGetterRefKinds(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(ModelNode node) {
      // Kinds 4, 10 and 14 are actions with no value to give back, so they return this.
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      // This kind is an action, not a getter: it submits a vote, refreshes through
      // ChangeNotifier and returns Unit.
      case 4: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         SessionState state = (SessionState)marker;
         ButtonStateHolder buttonState = state.options;
         // Button state 0 submits with code 4. Every other state, not just 1, submits with code 6.
         // Both branches pass the same vote value.
         switch(buttonState.state) {
         case 0: {
            IncidentVotePresenter presenter = buttonState.presenter;
            int userVote = IncidentVotePresenter.DEFAULT_FLAG;
            presenter.submitVote(4, buttonState.vote);
            break;
         }
         default: {
            IncidentVotePresenter token = buttonState.presenter;
            int mode = IncidentVotePresenter.DEFAULT_FLAG;
            token.submitVote(6, buttonState.vote);
            break;
         }
         }

         // Throws NullPointerException when store is null, before the refresh runs. By then the
         // vote has already been submitted.
         state.store.getClass();
         ChangeNotifier.notifyChanged(state);
         return unit;
      }
      default:
         throw new AssertionError(this.kind);
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
      default:
         throw new AssertionError(this.kind);
      }
   }

   @Override
   public final FunctionHandle getFunctionDelegate() {
      switch(this.kind) {
      default:
         throw new AssertionError(this.kind);
      }
   }

   @Override
   public final int hashCode() {
      switch(this.kind) {
      default:
         throw new AssertionError(this.kind);
      }
   }
}
