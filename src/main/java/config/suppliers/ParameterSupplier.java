package config.suppliers;

import supply.LazyValue;

import app.params.ClientParametersProvider;

public final class ParameterSupplier
    implements LazyValue
{
  public final int kind;
  public final ClientParametersProvider owner;
  
  public ParameterSupplier(ClientParametersProvider owner, int kind)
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
      return this.owner.get().fetch(ConfigFieldExtractor.liveTripsExtractor);
    case 1: 
      // Kind 1's line (the extractor fieldExtractorX, which no extractor of the tree is named) waits in
      // ParameterSupplierKinds.
      throw new AssertionError(this.kind);
    default: 
      return this.owner.get().fetch(ConfigFieldExtractor.platformExtractor);
    }
  }
}
