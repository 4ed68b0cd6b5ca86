package cb0;

import oa0.Function;

/** An adapter of a function to another interface, which exposes the function it wraps. */
public interface FunctionAdapter {
  Function getFunctionDelegate();
}
