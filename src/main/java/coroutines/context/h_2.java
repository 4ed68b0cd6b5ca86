package coroutines.context;

/** An element of a coroutine context, itself a context holding only itself. */
public interface h_2 extends j_2 {
  i getKey();
}
