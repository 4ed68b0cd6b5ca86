package navigation.setup;

import app.markers.Releasable;

import app.model.ModelState;

import functions.TaskDispatcher;

import repository.RouteRepository;

/**
 * Makes the component that a presenter holds for one request: ComponentFactoryImpl builds an
 * AppComponent over the application it is given, with the caller's repository, dispatcher,
 * listener and settings (IncidentVotePresenter's vote request).
 */
public interface ComponentFactory {
   AppComponent createComponent(RouteRepository repository, TaskDispatcher dispatcher, Releasable listener, ModelState settings);
}
