package target;

/** What an image load delivers into (a view or a callback); ImageListener is told of it and reads none of it. */
public interface LoadTarget {
}
