/*
 * Holds the application, route repository, task dispatcher, releasable listener and model state
 * passed to its constructor, all in final fields. ComponentFactoryImpl creates instances of it.
 */
package navigation.setup;

import android.app.Application;

import observation.ChangeNotifier;

import app.markers.MarkerOne;
import app.markers.Releasable;

import functions.TaskDispatcher;

import app.model.ModelState;

import repository.RouteRepository;

public final class AppComponent implements MarkerOne {
   public final Application application;
   public final RouteRepository repository;
   public final TaskDispatcher dispatcher;
   public final Releasable listener;
   public final ModelState settings;

   public AppComponent(
      Application application, ChangeNotifier httpClientFactory, RouteRepository repository, TaskDispatcher dispatcher, Releasable listener, ModelState settings
   ) {
      this.application = application;
      this.repository = repository;
      this.dispatcher = dispatcher;
      this.listener = listener;
      this.settings = settings;
   }
}
