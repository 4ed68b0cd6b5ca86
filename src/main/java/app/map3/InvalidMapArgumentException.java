/*
 * IllegalArgumentException subtype that carries only a message, so any handler catching
 * IllegalArgumentException also catches it.
 */
package app.map3;

public final class InvalidMapArgumentException extends IllegalArgumentException {
    public InvalidMapArgumentException(String message) {
        super(message);
    }
}
