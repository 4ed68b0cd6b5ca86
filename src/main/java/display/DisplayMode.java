package display;

/** Display mode of a header view; its state only holds it. */
public interface DisplayMode {
}
