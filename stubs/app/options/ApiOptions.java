// Stand-in for Play services' API options type (the options a Google API client is built with);
// Play services is not served here. Only the type is used by the app's sign-in options.
package app.options;

/** Options that a Play services API is configured with. */
public interface ApiOptions {
}
