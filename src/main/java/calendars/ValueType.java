/*
 * Declares c, which returns a class; DateAdapters gets it through Adapter2.
 */
package calendars;

public interface ValueType {
  Class c();
}
