/*
 * Holds one PhenotypeValue in a final public field, set once when the holder is built.
 */
package app.config;

import com.google.android.libraries.navigation.internal.proto.v0_2;

import app.phenotype2.PhenotypeValue;

public final class ValueHolder {
  public final v0_2 value;

  public ValueHolder(PhenotypeValue phenotypeValue) {
    this.value = phenotypeValue;
  }
}
