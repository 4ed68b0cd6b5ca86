package layouttypes;

/** Which side of the road a text item refers to. */
public enum SideOption {
    LEFT,
    RIGHT,
    UNSPECIFIED
}
