/*
 * Declares a type that reports an int size through size().
 */
package app.proto7;

public interface Sized {
    int size();
}
