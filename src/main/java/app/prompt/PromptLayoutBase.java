/*
 * An empty base that combines ItemLayout with SpanKeyed and is typed by the session model that the
 * prompt layouts bind.
 */
package app.prompt;

import app.adapter.ItemLayout;
import app.tracing.SpanKeyed;

public abstract class PromptLayoutBase<T extends navigation.ActiveSession>
    extends ItemLayout
    implements SpanKeyed
{
}
