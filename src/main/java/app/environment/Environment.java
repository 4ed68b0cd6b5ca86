package app.environment;

/** Whether the device is judged to be indoors or outdoors. */
public enum Environment {
    INDOOR,
    OUTDOOR
}
