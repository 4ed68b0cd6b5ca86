/*
 * Holds twenty-eight dependency providers as public final fields, each assigned once in the
 * constructor and never changed afterwards. It has no behaviour of its own; callers read the
 * fields they need.
 */
package app.pelvator.incident;

import inject.DependencyProvider;

public final class ProviderBundle {

  public final DependencyProvider provider1;
  public final DependencyProvider provider2;
  public final DependencyProvider provider3;
  public final DependencyProvider provider4;
  public final DependencyProvider provider5;
  public final DependencyProvider provider6;
  public final DependencyProvider provider7;
  public final DependencyProvider provider8;
  public final DependencyProvider provider9;
  public final DependencyProvider provider10;
  public final DependencyProvider provider11;
  public final DependencyProvider provider12;
  public final DependencyProvider provider13;
  public final DependencyProvider provider14;
  public final DependencyProvider provider15;
  public final DependencyProvider provider16;
  public final DependencyProvider provider17;
  public final DependencyProvider provider18;
  public final DependencyProvider provider19;
  public final DependencyProvider provider20;
  public final DependencyProvider provider21;
  public final DependencyProvider provider22;
  public final DependencyProvider provider23;
  public final DependencyProvider provider24;
  public final DependencyProvider provider25;
  public final DependencyProvider provider26;
  public final DependencyProvider provider27;
  public final DependencyProvider provider28;

  /**
   * Parameters are matched to fields by name, not by position: provider5 is the second parameter,
   * ahead of provider2, provider3 and provider4, so callers must pass arguments in this order.
   * Swapping two providers still compiles because every parameter has the same type, and the
   * mistake only surfaces when a field is used.
   */
  public ProviderBundle(
      DependencyProvider provider1, DependencyProvider provider5, DependencyProvider provider2,
      DependencyProvider provider3, DependencyProvider provider4, DependencyProvider provider6,
      DependencyProvider provider7, DependencyProvider provider8, DependencyProvider provider9,
      DependencyProvider provider10, DependencyProvider provider11, DependencyProvider provider12,
      DependencyProvider provider13, DependencyProvider provider14, DependencyProvider provider15,
      DependencyProvider provider16, DependencyProvider provider17, DependencyProvider provider18,
      DependencyProvider provider19, DependencyProvider provider20, DependencyProvider provider21,
      DependencyProvider provider22, DependencyProvider provider23, DependencyProvider provider24,
      DependencyProvider provider25, DependencyProvider provider26, DependencyProvider provider27,
      DependencyProvider provider28) {
    this.provider1 = provider1;
    this.provider5 = provider5;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider11 = provider11;
    this.provider12 = provider12;
    this.provider13 = provider13;
    this.provider14 = provider14;
    this.provider15 = provider15;
    this.provider16 = provider16;
    this.provider17 = provider17;
    this.provider18 = provider18;
    this.provider19 = provider19;
    this.provider20 = provider20;
    this.provider21 = provider21;
    this.provider22 = provider22;
    this.provider23 = provider23;
    this.provider24 = provider24;
    this.provider25 = provider25;
    this.provider26 = provider26;
    this.provider27 = provider27;
    this.provider28 = provider28;
  }
}
