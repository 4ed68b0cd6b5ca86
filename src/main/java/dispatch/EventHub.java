package dispatch;

/**
 * The navigation session's event hub (app.guidance2.NavigationSession.eventHub): the segment and
 * route sinks that the navigator's kind-0 handler posts to. Type only for now: its listed users read
 * nothing of it; the sinks come with that kind, which waits in NavigationEventHandlerKinds, and its
 * one creator (ServiceFactoryKinds kind 2) is out of the build.
 */
public class EventHub {
}
