// Stand-in for the event transport library bundled with Firebase (outside code, not served here):
// told when an event has been scheduled.
package listeners;

public interface ScheduleCallback {
  /** Null once the event is stored, else the error that stopped it. */
  void onSchedule(Exception error);
}
