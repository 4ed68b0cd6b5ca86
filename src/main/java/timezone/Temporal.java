package timezone;

/**
 * An instant that the date adapters convert. Type only in the build: Adapter2 names it; its members
 * (getMillis, getContext) are read only by DateAdapters, out of the build.
 */
public interface Temporal {
}
