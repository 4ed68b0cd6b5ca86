package gps;

/**
 * The options a location client is made with (ActivityResultHandler.create, ServiceConfig). The tree
 * only passes them along: no member of them is read, so none is given.
 */
public final class LocationOptions {
}
