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
 * Out of the build. app.progress.ui.PropertyGetterRef's kinds 0 to 7, moved here, same lines, under the
 * kind-switched rule (the hub keeps 8 to 14). Their user (ActionButtonLayout) points here when it lands.
 * One class stands for fifteen property getters. The kind picks the branch in apply, equals,
 * getFunctionDelegate and hashCode, so all four switches must map each kind to the same getter.
 */
public final class PropertyGetterRefKinds implements FunctionDelegateHolder, ValueFunction {

   /**
    * Kinds 0 to 7 expect a node that is a MarkerThree and a SessionState. Kinds 8 to 14 expect a
    * node that is a MarkerOne and an AppComponent.
    */
   public static final PropertyGetterRefKinds loadingGetter = new PropertyGetterRefKinds(0);
   public static final PropertyGetterRefKinds secondaryStyleGetter = new PropertyGetterRefKinds(1);
   public static final PropertyGetterRefKinds progressTimerGetter = new PropertyGetterRefKinds(2);
   public static final PropertyGetterRefKinds ue3ParamsGetter = new PropertyGetterRefKinds(3);
   public static final PropertyGetterRefKinds onClickGetter = new PropertyGetterRefKinds(4);
   public static final PropertyGetterRefKinds loadingGetterAlt = new PropertyGetterRefKinds(5);
   public static final PropertyGetterRefKinds textGetter = new PropertyGetterRefKinds(6);
   public static final PropertyGetterRefKinds loadingGetterLast = new PropertyGetterRefKinds(7);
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
      case 0: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).enabled;
      }
      case 1: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).active;
      }
      case 2: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).clock;
      }
      case 3: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).repo;
      }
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
      // Kinds 0, 5 and 7 read the same field. They share one method reference, so they compare
      // equal.
      case 5: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).enabled;
      }
      case 6: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).sink;
      }
      case 7: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).enabled;
      }
      default:
         throw new AssertionError(this.kind);
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
      case 0:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            // A new reference is built on each call, so this comparison holds only if
            // MethodReference compares by content.
            MethodReference reference = new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 1:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerThree.class, "getUseSecondaryButtonStyle", "getUseSecondaryButtonStyle()Z", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 2:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerThree.class, "getProgressTimerViewModel", "getProgressTimerViewModel()Lcom/google/android/apps/gmm/kits/viewmodels/progresstimer/ProgressTimerViewModel;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 3:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerThree.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 4:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerThree.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 5:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 6:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerThree.class, "getText", "getText()Lcom/google/android/libraries/curvular/value/CharSequenceViewPropertyValue;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 7:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      default:
         throw new AssertionError(this.kind);
      }
   }

   @Override
   public final FunctionHandle getFunctionDelegate() {
      FunctionHandle reference;
      switch(this.kind) {
      case 0:
         reference = new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0);
         break;
      case 1:
         reference = new MethodReference(1, MarkerThree.class, "getUseSecondaryButtonStyle", "getUseSecondaryButtonStyle()Z", 0);
         break;
      case 2:
         reference = new MethodReference(1, MarkerThree.class, "getProgressTimerViewModel", "getProgressTimerViewModel()Lcom/google/android/apps/gmm/kits/viewmodels/progresstimer/ProgressTimerViewModel;", 0);
         break;
      case 3:
         reference = new MethodReference(1, MarkerThree.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0);
         break;
      case 4:
         reference = new MethodReference(1, MarkerThree.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0);
         break;
      case 5:
         reference = new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0);
         break;
      case 6:
         reference = new MethodReference(1, MarkerThree.class, "getText", "getText()Lcom/google/android/libraries/curvular/value/CharSequenceViewPropertyValue;", 0);
         break;
      case 7:
         reference = new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0);
         break;
      default:
         throw new AssertionError(this.kind);
      }

      return reference;
   }

   @Override
   public final int hashCode() {
      switch(this.kind) {
      case 0:
         return (new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0)).hashCode();
      case 1:
         return (new MethodReference(1, MarkerThree.class, "getUseSecondaryButtonStyle", "getUseSecondaryButtonStyle()Z", 0)).hashCode();
      case 2:
         return (new MethodReference(1, MarkerThree.class, "getProgressTimerViewModel", "getProgressTimerViewModel()Lcom/google/android/apps/gmm/kits/viewmodels/progresstimer/ProgressTimerViewModel;", 0)).hashCode();
      case 3:
         return (new MethodReference(1, MarkerThree.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0)).hashCode();
      case 4:
         return (new MethodReference(1, MarkerThree.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0)).hashCode();
      case 5:
         return (new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0)).hashCode();
      case 6:
         return (new MethodReference(1, MarkerThree.class, "getText", "getText()Lcom/google/android/libraries/curvular/value/CharSequenceViewPropertyValue;", 0)).hashCode();
      case 7:
         return (new MethodReference(1, MarkerThree.class, "isLoading", "isLoading()Z", 0)).hashCode();
      default:
         throw new AssertionError(this.kind);
      }
   }
}
