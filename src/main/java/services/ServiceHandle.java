package services;

/** The navigation service as the navigation helper holds it (its host Service's handle). */
public interface ServiceHandle {
}
