package labels;

import app.messages5.Mode;

import requests.LabelRequest;

/**
 * Something that feeds labels to a render host: it registers with the host, adds its label
 * sources to the host's requests, and reports whether it still waits for data.
 */
public interface LabelEntry {
    /** Starts feeding {@code host}. */
    void register(RenderHost host);

    /** Stops feeding {@code host}. */
    void unregister(RenderHost host);

    /** True while the entry still waits for its data. */
    boolean isPending();

    /** The mode the entry's labels default to, or null for none. */
    Mode getDefault();

    /** Adds the entry's label sources to {@code request}. */
    void appendTo(LabelRequest request);

    /** Whether the entry's labels are bound to the GL context (dropped when it is lost); none of the tree's is. */
    default boolean dependsOnGlContext() {
        return false;
    }

    /** Same as {@link #unregister}. */
    default void detach(RenderHost host) {
        unregister(host);
    }
}
