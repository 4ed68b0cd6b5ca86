package v4;

/**
 * Logs heading-sensor spans to its sink; with no sink nothing is logged. Its bus handler turns
 * each heading event into one logged value.
 */
public final class SensorLogger {
    public final LogSink sink;
    /** The pipeline it logs for while the pipeline is resumed; null while paused (LocationPipelineTask sets it). */
    public Object owner;

    public SensorLogger(LogSink sink) {
        this.sink = sink;
    }
}
