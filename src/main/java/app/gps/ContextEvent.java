/*
 * Abstract LocationEvent2 subtype whose constructor always passes null to its superclass.
 */
package app.gps;

public abstract class ContextEvent extends LocationEvent2 {
  protected ContextEvent() {
    super(null);
  }
}
