/*
 * An active session marked as navigation, with no added members.
 */
package navigation;

public interface NavigationSession extends ActiveSession {}
