package text;

/** Takes the strings a producer writes, one call per string (navigation.routing.RoutingLambda id 7). */
public interface StringSink {
    void write(String text);
}
