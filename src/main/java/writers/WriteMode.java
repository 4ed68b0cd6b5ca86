package writers;

/** How ProtoWriter.writeId writes an incident's id into a route request: STANDARD adds it as it is. */
public enum WriteMode {
    STANDARD
}
