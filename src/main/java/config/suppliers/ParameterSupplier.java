package config.suppliers;

import supply.LazyValue;

public final class ParameterSupplier
    implements LazyValue
{
  public final int kind;
  public final DetailsMessage owner;
  
  public ParameterSupplier(DetailsMessage owner, int kind)
  {
    this.kind = kind;
    this.owner = owner;
  }
  
  @Override
  public final Object get()
  {
    // Only kinds 0 and 1 are told apart. Any other value, negatives included, uses the platform
    // extractor. Each get() fetches again, with no caching.
    switch (this.kind)
    {
    case 0: 
      return this.owner.getParameters().fetch(ConfigFieldExtractor.liveTripsExtractor);
    case 1: 
      return this.owner.getParameters().fetch(ConfigFieldExtractor.fieldExtractorX);
    default: 
      return this.owner.getParameters().fetch(ConfigFieldExtractor.platformExtractor);
    }
  }
}
