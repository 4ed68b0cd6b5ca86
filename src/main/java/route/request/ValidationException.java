/*
 * Checked exception that adds no fields, message or constructors of its own.
 */
package route.request;

public final class ValidationException extends Exception {
}
