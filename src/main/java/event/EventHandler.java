/*
 * Single-method callback interface that receives an Event and returns nothing.
 */
package event;

public interface EventHandler {
  void handle(Event event);
}
