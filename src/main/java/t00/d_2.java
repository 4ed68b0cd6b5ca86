package t00;

/**
 * The navigation service's controller as the environment hands it to NavigationService, which
 * reports its start commands and its destruction to it.
 */
public interface d_2 {
}
