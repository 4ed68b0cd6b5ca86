package resolution;

/** A resolution status; ListSizeFunction's second kind answers NONE. The other statuses are not given by the tree. */
public enum RouteStatus {
    NONE
}
