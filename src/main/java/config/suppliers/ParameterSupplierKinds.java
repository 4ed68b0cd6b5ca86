package config.suppliers;

/**
 * ParameterSupplier's kind 1, which fetches with ConfigFieldExtractor.fieldExtractorX (no extractor of the
 * tree has that name, and which of the indexed ones it is is not given). Out of the build; the line goes
 * back into the hub when the extractor is known.
 */
final class ParameterSupplierKinds {
  public final int kind;
  public final DetailsMessage owner;

  ParameterSupplierKinds(DetailsMessage owner, int kind)
  {
    this.kind = kind;
    this.owner = owner;
  }

  public final Object get()
  {
    switch (this.kind)
    {
    case 1: 
      return this.owner.getParameters().fetch(ConfigFieldExtractor.fieldExtractorX);
    default:
      throw new AssertionError(this.kind);
    }
  }
}
