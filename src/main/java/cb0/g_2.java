package cb0;

/** An adapter of a function to another interface, which exposes the function it wraps. */
public interface g_2 extends FunctionAdapter {
  @Override
  oa0.b_2 getFunctionDelegate();
}
