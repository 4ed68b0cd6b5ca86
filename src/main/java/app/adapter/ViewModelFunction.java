/*
 * Turns a model into a value according to the kind code. Kind 0 wraps the delegate function and
 * the model in a BoundValue. Kinds 1 to 3 map the delegate's Boolean result to a View visibility.
 * Any other kind asks a ViewFactory delegate, passing the Context held in a thread-local. The
 * delegate's type must match the kind, or the casts throw.
 */
package app.adapter;

import android.content.Context;

import binding.BoundValue;

/**
 * Value function whose result is selected by its kind: a bound value, a
 * visibility derived from a boolean delegate, or a value created by a
 * {@link ViewFactory} delegate.
 */
public final class ViewModelFunction implements ValueFunction {
  public final int kind;
  public final Object delegate;

  public ViewModelFunction(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final Object invoke(ModelNode viewModel) {
    switch (this.kind) {
      case 0: {
        ValueFunction function = (ValueFunction) this.delegate;
        return new BoundValue(3, function, viewModel);
      }
      case 1: {
        // True gives 8 (GONE) and false gives 0 (VISIBLE).
        return ((Boolean) ((ValueFunction) this.delegate).invoke(viewModel)).booleanValue() ? 8 : 0;
      }
      case 2: {
        // The inverse of kind 1: true shows the view and false hides it as GONE.
        return ((Boolean) ((ValueFunction) this.delegate).invoke(viewModel)).booleanValue() ? 0 : 8;
      }
      case 3: {
        // False gives 4 (INVISIBLE), so the view is hidden but keeps its space.
        return ((Boolean) ((ValueFunction) this.delegate).invoke(viewModel)).booleanValue() ? 0 : 4;
      }

      default: {
        cb0.j_2.e("viewModel", viewModel);
        Context context = (Context) ThreadLocalHolder.threadLocal.get();
        // Without a Context in the thread-local the factory cannot run, so the call fails here.
        if (context == null) {
          throw new IllegalStateException("VmFunction.invoke() may not be called from here. VmFunctions must only be invoked by Curvular internals or from within other VmFunctions, because correct execution depends on private state managed by Curvular.");
        }

        return ((ViewFactory) this.delegate).create(viewModel, context);
      }
    }
  }
}
