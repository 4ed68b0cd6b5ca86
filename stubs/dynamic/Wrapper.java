// Stand-in for Play services' object wrapper (outside code, not served here): an object handed
// across the dynamic-module boundary is wrapped, and unwrap gives it back.
package dynamic;

public final class Wrapper {
    public final Object wrapped;

    public Wrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(Wrapper wrapper) {
        return wrapper.wrapped;
    }
}
