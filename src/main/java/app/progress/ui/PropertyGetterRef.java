/*
 * Stands for fifteen property references in one class, with the kind given to the constructor
 * choosing which. Kinds 0 to 7 work on a MarkerThree node cast to SessionState, and every other
 * kind on a MarkerOne node cast to AppComponent. invoke either returns a field or a dispatcher
 * result, or, for kinds 4, 10 and 14, performs an action and returns Unit.INSTANCE. equals,
 * getFunctionDelegate and hashCode each map the kind to a MethodReference on the marker type, and
 * kinds naming the same method, such as 0, 5 and 7, build identical arguments.
 */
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

public final class PropertyGetterRef implements FunctionDelegateHolder, ValueFunction {

   /**
    * Kinds 0, 5 and 7 all return SessionState.enabled and map to the same isLoading reference, so
    * only their kind numbers tell these three instances apart.
    */
   public static final PropertyGetterRef loadingGetter = new PropertyGetterRef(0);
   public static final PropertyGetterRef secondaryStyleGetter = new PropertyGetterRef(1);
   public static final PropertyGetterRef progressTimerGetter = new PropertyGetterRef(2);
   public static final PropertyGetterRef ue3ParamsGetter = new PropertyGetterRef(3);
   public static final PropertyGetterRef onClickGetter = new PropertyGetterRef(4);
   public static final PropertyGetterRef loadingGetterAlt = new PropertyGetterRef(5);
   public static final PropertyGetterRef textGetter = new PropertyGetterRef(6);
   public static final PropertyGetterRef loadingGetterLast = new PropertyGetterRef(7);
   /**
    * Kinds 8 to 14 serve ToolbarButtonSpecFactory: 8 to 11 bind its second button and 12 to 14 its
    * close button, with 8 and 12 both returning repository, 9 and 13 both the dispatcher's String,
    * and 10 and 14 both releasing the listener.
    */
   public static final PropertyGetterRef buttonUe3ParamsGetter = new PropertyGetterRef(8);
   public static final PropertyGetterRef buttonContentDescriptionGetter = new PropertyGetterRef(9);
   public static final PropertyGetterRef buttonProgressTimerGetter = new PropertyGetterRef(10);
   public static final PropertyGetterRef buttonUe3ParamsGetterAlt = new PropertyGetterRef(11);
   public static final PropertyGetterRef buttonContentDescriptionGetterAlt = new PropertyGetterRef(12);
   public static final PropertyGetterRef buttonClickGetter = new PropertyGetterRef(13);
   public static final PropertyGetterRef buttonDefaultClickGetter = new PropertyGetterRef(14);
   // Selects which property reference this instance stands for.
   public final int kind;


   /**
    * Any int is accepted; a value outside 0 to 14 falls into the default branch of every switch in
    * this class, the same branch kind 14 uses, so it behaves exactly like kind 14.
    */
   public PropertyGetterRef(int kind) {
      this.kind = kind;
   }

   /**
    * Casts the node to this kind's marker type, passes it to Preconditions.checkParameter under
    * the name p0, then casts it on to the concrete class. A node of the wrong type fails with
    * ClassCastException at the first cast; a null node passes that cast, since Java casts let null
    * through, and reaches the check.
    */
   @Override
   public final Object invoke(ModelNode node) {
      // Returned by the action kinds, which produce no value of their own.
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).enabled;
      }
      // Kind 1 returns active under the getUseSecondaryButtonStyle reference.
      case 1: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).active;
      }
      // Kinds 2 and 3 return the clock and repo fields, under the progress-timer and ue3
      // references.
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
      // Kind 4 acts rather than reads: it takes the state's options holder, submits the holder's
      // vote through its presenter with a code picked by the holder's state, and then notifies
      // observers of the SessionState.
      case 4: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         SessionState state = (SessionState)marker;
         ButtonStateHolder buttonState = state.options;
         // State 0 submits with code 4; any other state value, negative ones included, submits
         // with code 6.
         switch(buttonState.state) {
         case 0: {
            IncidentVotePresenter presenter = buttonState.presenter;
            int userVote = IncidentVotePresenter.INITIAL_VALUE;
            presenter.submitVote(4, buttonState.vote);
            break;
         }
         default: {
            IncidentVotePresenter token = buttonState.presenter;
            int mode = IncidentVotePresenter.INITIAL_VALUE;
            token.submitVote(6, buttonState.vote);
            break;
         }
         }

         // Dereferencing store throws NullPointerException if it is null, which happens after the
         // vote is submitted but before any change notice goes out.
         state.store.getClass();
         // Observers hear of the change only after submitVote returns; an exception from it skips
         // both the notice and the Unit result.
         ChangeNotifier.notifyChanged(state);
         return unit;
      }
      // Kind 5 returns enabled, as kinds 0 and 7 do.
      case 5: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).enabled;
      }
      case 6: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         // Kind 6 returns the sink field under the getText reference.
         return ((SessionState)marker).sink;
      }
      case 7: {
         MarkerThree marker = (MarkerThree)node;
         Preconditions.checkParameter("p0", marker);
         return ((SessionState)marker).enabled;
      }
      // Kind 8 returns AppComponent.repository under the getUe3Params reference; kind 12 below
      // reads the same field.
      case 8: {
         MarkerOne marker = (MarkerOne)node;
         Preconditions.checkParameter("p0", marker);
         return ((AppComponent)marker).repository;
      }
      case 9: {
         MarkerOne marker = (MarkerOne)node;
         Preconditions.checkParameter("p0", marker);
         AppComponent component = (AppComponent)marker;
         // The dispatcher is called with the component's own application and its result cast to
         // String; a non-String result throws ClassCastException, while null passes through as a
         // null description.
         return (String)component.dispatcher.invoke(component.application);
      }
      case 10: {
         MarkerOne marker = (MarkerOne)node;
         Preconditions.checkParameter("p0", marker);
         AppComponent component = (AppComponent)marker;
         // Kind 10 releases the listener before notifying observers of the component; if release
         // throws, no notice is sent.
         component.listener.release();
         ChangeNotifier.notifyChanged(component);
         return unit;
      }
      case 11: {
         MarkerOne marker = (MarkerOne)node;
         Preconditions.checkParameter("p0", marker);
         // Kind 11 returns settings, which ToolbarButtonSpecFactory hands to
         // ViewPropertyFactory.conditional together with the progress layout.
         return ((AppComponent)marker).settings;
      }
      case 12: {
         MarkerOne marker = (MarkerOne)node;
         Preconditions.checkParameter("p0", marker);
         return ((AppComponent)marker).repository;
      }
      case 13: {
         MarkerOne marker = (MarkerOne)node;
         Preconditions.checkParameter("p0", marker);
         AppComponent component = (AppComponent)marker;
         // Kind 13 repeats kind 9 exactly, for the close button.
         return (String)component.dispatcher.invoke(component.application);
      }
      // Serves kind 14 and any out-of-range kind, repeating kind 10's release and notify for the
      // close button's click.
      default: {
         MarkerOne marker = (MarkerOne)node;
         Preconditions.checkParameter("p0", marker);
         AppComponent component = (AppComponent)marker;
         component.listener.release();
         ChangeNotifier.notifyChanged(component);
         return unit;
      }
      }
   }

   /**
    * For every kind, builds the same MethodReference that getFunctionDelegate returns and compares
    * it with the other object's delegate. Anything that is not both a ValueFunction and a
    * FunctionDelegateHolder, null included, is unequal, while any object that implements both and
    * returns a matching delegate counts as equal, whatever its class.
    */
   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
      case 0:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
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
      // For example, a kind-5 getter compared with a kind-0 getter builds a MarkerThree isLoading
      // reference and compares it with the kind-0 delegate, which was built from identical
      // arguments.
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
      case 8:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerOne.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 9:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerOne.class, "getContentDescription", "getContentDescription()Ljava/lang/String;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 10:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerOne.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 11:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerOne.class, "getProgressTimerViewModel", "getProgressTimerViewModel()Lcom/google/android/apps/gmm/kits/viewmodels/progresstimer/ProgressTimerViewModel;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 12:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerOne.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      case 13:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerOne.class, "getContentDescription", "getContentDescription()Ljava/lang/String;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      default:
         if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
            MethodReference reference = new MethodReference(1, MarkerOne.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0);
            return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
         }
         return false;
      }
   }

   /**
    * Builds a new MethodReference on every call; its first argument is always 1 and its last
    * always 0, and only the owner class, method name and signature vary. MarkerThree owns kinds 0
    * to 7 and MarkerOne all others, matching the type invoke casts to.
    */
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
      // Kinds 8 and 12 yield the same owner, name and signature, so their delegates are built
      // alike.
      case 8:
         reference = new MethodReference(1, MarkerOne.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0);
         break;
      case 9:
         reference = new MethodReference(1, MarkerOne.class, "getContentDescription", "getContentDescription()Ljava/lang/String;", 0);
         break;
      case 10:
         reference = new MethodReference(1, MarkerOne.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0);
         break;
      case 11:
         reference = new MethodReference(1, MarkerOne.class, "getProgressTimerViewModel", "getProgressTimerViewModel()Lcom/google/android/apps/gmm/kits/viewmodels/progresstimer/ProgressTimerViewModel;", 0);
         break;
      case 12:
         reference = new MethodReference(1, MarkerOne.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0);
         break;
      case 13:
         reference = new MethodReference(1, MarkerOne.class, "getContentDescription", "getContentDescription()Ljava/lang/String;", 0);
         break;
      default:
         reference = new MethodReference(1, MarkerOne.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0);
      }

      return reference;
   }

   /**
    * Hashes a reference built from the same arguments getFunctionDelegate uses for this kind, so
    * kinds that build identical references, such as 9 and 13, agree with equals as far as
    * MethodReference's own hashCode and equals agree.
    */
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
      case 8:
         return (new MethodReference(1, MarkerOne.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0)).hashCode();
      case 9:
         return (new MethodReference(1, MarkerOne.class, "getContentDescription", "getContentDescription()Ljava/lang/String;", 0)).hashCode();
      case 10:
         return (new MethodReference(1, MarkerOne.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0)).hashCode();
      case 11:
         return (new MethodReference(1, MarkerOne.class, "getProgressTimerViewModel", "getProgressTimerViewModel()Lcom/google/android/apps/gmm/kits/viewmodels/progresstimer/ProgressTimerViewModel;", 0)).hashCode();
      case 12:
         return (new MethodReference(1, MarkerOne.class, "getUe3Params", "getUe3Params()Lcom/google/android/apps/gmm/userevent3/api/UserEvent3Params;", 0)).hashCode();
      case 13:
         return (new MethodReference(1, MarkerOne.class, "getContentDescription", "getContentDescription()Ljava/lang/String;", 0)).hashCode();
      // Same default as the other switches: kind 14 and any out-of-range kind.
      default:
         return (new MethodReference(1, MarkerOne.class, "onClick", "onClick()Lcom/google/android/libraries/curvular/ViewModel$Callback;", 0)).hashCode();
      }
   }
}
