/*
 * Holds the store, the route repository, a text sink, an active flag, button state and a progress
 * model, each fixed at construction. The enabled field is always false.
 */
package navigation.setup;

import observation.ChangeNotifier;

import app.markers.MarkerThree;

import app.pelvator.incident.ButtonStateHolder;

import app.ui.resources.CharSequenceProvider;
import app.ui.resources.TextValue;

import app.model.ClockSource; // the progress model, stored as a ModelState
import app.model.ModelState;

import repository.RouteRepository;

public final class SessionState implements MarkerThree {
   public final ChangeNotifier store;
   public final RouteRepository repo;
   public final CharSequenceProvider sink;
   public final boolean active;
   public final ButtonStateHolder options;
   public final ModelState clock;
   public final boolean enabled = false;

   /**
    * The sink arrives as a TextValue and is kept as a CharSequenceProvider; the clock is kept as a
    * ModelState.
    */
   public SessionState(ChangeNotifier store, RouteRepository repo, TextValue sink, boolean active, ButtonStateHolder options, ClockSource clock) {
      this.store = store;
      this.repo = repo;
      this.sink = sink;
      this.active = active;
      this.options = options;
      this.clock = clock;
   }
}
