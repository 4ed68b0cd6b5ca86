package app.sampling;

/** Draws a random count around a mean (app.identity.scope.ObjectHolder over a Random). */
public interface Sampler {
    /** A random count whose mean is the given Integer; null and non-positive means come back as they are. */
    Object samplePoisson(Object mean);
}
