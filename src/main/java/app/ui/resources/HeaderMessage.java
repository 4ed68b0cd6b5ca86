package app.ui.resources;

/** A value that a view resolves against its Context when it is bound, such as a dimension. */
public interface HeaderMessage {
}
