/*
 * Adapts a bb0.b_2 function into a ValueFunction: invoke forwards each ModelNode to it, and
 * equality and hashing are keyed on that same wrapped function.
 */
package app.incident.callout;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import cb0.g_2;
import cb0.j_2;

public final class FunctionWrapper implements g_2, ValueFunction {

  public final bb0.b_2 function;

  public FunctionWrapper(bb0.b_2 function) {
    j_2.e("function", function);
    this.function = function;
  }

  @Override
  public final boolean equals(Object obj) {
    // Only objects implementing both ValueFunction and g_2 can compare equal; their delegate is
    // paired with this function in j_2.a.
    if ((obj instanceof ValueFunction) && (obj instanceof g_2)) {
      oa0.b_2 functionDelegate = ((g_2) obj).getFunctionDelegate();
      return j_2.a(this.function, functionDelegate);
    }
    return false;
  }

  @Override
  public final oa0.b_2 getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    // Hashes the wrapped function alone, so two wrappers around one function give equal hash
    // codes.
    return this.function.hashCode();
  }

  @Override
  public final Object invoke(ModelNode modelNode) {
    return this.function.invoke(modelNode);
  }
}
