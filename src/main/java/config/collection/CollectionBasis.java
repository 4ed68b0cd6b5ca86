/*
 * Immutable pair of an Android Context and a Holder whose equality covers only those two fields,
 * while hashing and text also add fixed terms for values that no instance stores.
 */
package config.collection;

import android.content.Context;

import app.core3.EmptyPayload;
import app.core3.Holder;

public final class CollectionBasis {

  public final Context context;
  public final Holder stacktrace;

  public CollectionBasis(
      Context context,
      Holder stacktrace) {
        this.context = context;
        this.stacktrace = stacktrace;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollectionBasis) {
      CollectionBasis that = (CollectionBasis) o;
      return this.context.equals(that.context)
           && this.stacktrace.equals(that.stacktrace);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each term by multiplying by 1000003 and XOR-ing it in. The three fixed terms are the
    // same for every instance, so equal objects still hash alike. A null context or stacktrace
    // makes this method throw NullPointerException, and can make equals throw it too.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    // Constant hash for the fixed account names.
    h$ ^= 0x79a31aac;
    h$ *= 1000003;
    h$ ^= stacktrace.hashCode();
    h$ *= 1000003;
    h$ ^= Boolean.FALSE.hashCode();
    h$ *= 1000003;
    // Constant hash for the fixed executor.
    h$ ^= 0x79a31aac;
    return h$;
  }

  @Override
  public String toString() {
    return "CollectionBasisContext{"
         + "context=" + context + ", "
         + "accountNames=" + EmptyPayload.INSTANCE + ", "
         + "stacktrace=" + stacktrace + ", "
         + "googlerOverridesCheckbox=false, "
         + "executor=" + EmptyPayload.INSTANCE
         + "}";
  }
}
