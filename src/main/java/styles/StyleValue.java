package styles;

/** One style value of a themed layout; the configs only hold it. */
public interface StyleValue {
}
