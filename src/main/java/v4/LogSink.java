package v4;

/** Where sensor log values go; the sensor logger hands each value to its sink. */
public interface LogSink {
}
