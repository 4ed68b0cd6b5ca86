package app.logging.support;

/**
 * Sink that a log backend hands its records to; the base keeps none of them.
 */
public abstract class Defaults {
}
