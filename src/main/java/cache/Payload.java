package cache;

/** A loaded resource (a decoded image, a drawable...): the object, its size in bytes, and its release. */
public interface Payload {
  Class<?> resourceClass();

  Object get();

  int size();

  /** Frees what the resource holds; it must not be used afterwards. */
  void recycle();
}
