package labels;

/**
 * The labels' glyph cache an IconLabeler is handed (MapRendererController hands its label render pass); the labeler
 * only keeps it.
 */
public interface FontCache {
}
