package labels;

/**
 * Type only: the label update map.render.LabelListener.onLabelUpdate receives. No file in the tree
 * creates one or calls a member of it. route.request.RouteRequestFactory also reads a static int
 * DEFAULT_VALUE (only to load the class); its value is not given by the tree: 0.
 */
public interface RepeatedBuilder {
    int DEFAULT_VALUE = 0;
}
