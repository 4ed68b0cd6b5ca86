package app.payload;

/**
 * The event payload holding a value (app/navigation9/RouteChangeHandler, out of the build, reads it
 * as payload.value; app.guidance3.DispatchingCallback hands one to a ResultApplier). Not
 * app.payload.PayloadMessage (a message type). Type only for now: its value comes with
 * RouteChangeHandler, and nothing in the build creates one.
 */
public final class Payload {
}
