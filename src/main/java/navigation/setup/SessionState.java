package navigation.setup;

import observation.ChangeNotifier; // Join: app.adapter.HttpClientFactory = observation.ChangeNotifier (guidance s10; IncidentVotePresenter passes its ChangeNotifier here)

import app.markers.MarkerThree;

import app.pelvator.incident.ButtonStateHolder;

import app.ui.resources.CharSequenceProvider; // Join by type: the sink field holds the TextValue passed in; CharSequenceProvider is TextValue's only supertype
import app.ui.resources.TextValue;

import app.model.ClockSource; // the first commit's model.ClockSource: the progress model stored as a ModelState (as MaxProgressFunction's model.* -> app.model.*)
import app.model.ModelState; // Join: model.ModelState = app.model.ModelState (as MaxProgressFunction)

import repository.RouteRepository;

public final class SessionState implements MarkerThree {
   public final ChangeNotifier store;
   public final RouteRepository repo;
   public final CharSequenceProvider sink;
   public final boolean active;
   public final ButtonStateHolder options;
   public final ModelState clock;
   /**
    * Always false: the field is final and set at its declaration, so no constructor argument can
    * change it.
    */
   public final boolean enabled = false;

   public SessionState(ChangeNotifier store, RouteRepository repo, TextValue sink, boolean active, ButtonStateHolder options, ClockSource clock) {
      this.store = store;
      this.repo = repo;
      this.sink = sink;
      this.active = active;
      this.options = options;
      // The ClockSource is stored in a ModelState field, so ClockSource must be a ModelState
      // subtype.
      this.clock = clock;
   }
}
