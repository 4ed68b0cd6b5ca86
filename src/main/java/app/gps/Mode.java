package app.gps;

/**
 * A provider manager: switches the platform location providers that feed fixes in (see
 * {@link LocationController}).
 */
public interface Mode {
}
