package app.transit.span;

import android.text.SpannableStringBuilder;

import app.tasks2.TaskOptions;

import java.util.List;

/**
 * Builds the text of a prompt's lines (RouteAroundTrafficPresenter: its heading from a
 * MapConfigMessage's routeHints, its body from the steps, the signs): the non-empty lines joined
 * with line breaks, as MapFragment.combine joins a prompt's lines. The options are read when the
 * factory is built, so a later change to the shared TaskOptions reaches only factories built after
 * it. The tree gives no span styles or inline content for the lines (what the loader, environment
 * and repository factory would add, and how the cached variant differs from the plain one), so
 * both variants build the same text.
 */
public final class SpanFactory {
    public final Object loader;
    public final Object environment;
    public final Object repositoryFactory;
    public final boolean useCache;
    public final Object context;
    /** TaskOptions' subtitle when the factory was built: one extra line after the text; null for none. */
    public final CharSequence subtitle;

    public SpanFactory(TaskOptions options) {
        this.loader = options.loader;
        this.environment = options.environment;
        this.repositoryFactory = options.repositoryFactory;
        this.useCache = options.useCache;
        this.context = options.context;
        this.subtitle = options.subtitle;
    }

    /**
     * The non-empty lines joined with line breaks (an empty builder for no lines), then the subtitle
     * as one more line when the options gave one.
     */
    public SpannableStringBuilder build(List lines) {
        java.util.ArrayList<CharSequence> all = new java.util.ArrayList<>((List<CharSequence>) lines);
        if (subtitle != null) {
            all.add(subtitle);
        }
        return new SpannableStringBuilder(app.routing.request.MapFragment.combine(all.toArray(new CharSequence[0])));
    }
}
