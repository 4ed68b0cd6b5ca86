package app.upload;

/** How urgently a guidance sound is fetched: needed now, soon, or only prefetched for later. */
public enum UploadPriority {
    NOW,
    SOON,
    PREFETCH
}
