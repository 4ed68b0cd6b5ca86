/*
 * Declares one no-argument get method that returns a plain Object.
 */
package app.util7;

public interface Provider {
    Object get();
}
