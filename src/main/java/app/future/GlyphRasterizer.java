package app.future;

/** Told the outcome of a future once it is done: its value, or the failure that ended it. */
public interface GlyphRasterizer {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
