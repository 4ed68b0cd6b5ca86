/*
 * Enumerates three location kinds: indoor, outdoor, or unknown.
 */
package app.incident3;

public enum LocationType {
    INDOOR, OUTDOOR, UNKNOWN
}
