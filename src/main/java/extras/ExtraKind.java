package extras;

/** Which extension ExtraWriter writes a callout's visual element into: DEFAULT is the route request's notice. */
public enum ExtraKind {
    DEFAULT
}
