// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// told when an event has been scheduled (the tree's scheduling call takes it and does not keep it).
package listeners;

public interface ScheduleCallback {
}
