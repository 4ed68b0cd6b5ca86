/*
 * The two registration states of a report item, which starts at UNREGISTERED.
 */
package app.ui.navhud;

public enum RegistrationState {
   UNREGISTERED,
   REGISTERED;
}
