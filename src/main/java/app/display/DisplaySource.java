package app.display;

/**
 * The display source the environment component hands out (NavEnvironmentComponent.n()): the route
 * presenters' factory (app.routing.request.PresenterFactory) passes it to its route controller, and
 * the navigation controllers pass it to their layer context, text formatter and voice components.
 * No file calls a member on it or creates one.
 */
public interface DisplaySource {
}
