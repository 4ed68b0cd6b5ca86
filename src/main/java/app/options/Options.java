package app.options;

/** Options of the navigation camera, held by OptionsHolder. */
public interface Options {
}
