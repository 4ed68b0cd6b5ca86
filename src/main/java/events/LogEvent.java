package events;

/** An event that is logged as a record built on demand. */
public abstract class LogEvent implements app.feature.Feature {

    public abstract EventRecord buildEvent();

    /** The name the record is logged under; subclasses give their record's name. */
    public String getName() {
        return getClass().getSimpleName();
    }

    /** Whether the record goes to the car-data log rather than the general one. */
    public boolean isCardr() {
        return false;
    }
}
