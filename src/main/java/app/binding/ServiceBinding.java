/*
 * Pairs one DirectionsFetcher with one TripState in public final fields that are set once in the
 * constructor; neither argument is checked for null.
 */
package app.binding;

import app.di2.DirectionsFetcher;
import app.di2.TripState;
import app.feature.Feature;

public class ServiceBinding implements Feature
{
  public final DirectionsFetcher source;
  public final TripState target;

  public ServiceBinding(DirectionsFetcher source, TripState target)
  {
    this.source = source;
    this.target = target;
  }
}
