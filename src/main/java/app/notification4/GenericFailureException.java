/*
 * Checked exception that adds no members or constructors of its own.
 */
package app.notification4;

public final class GenericFailureException extends Exception {

}
